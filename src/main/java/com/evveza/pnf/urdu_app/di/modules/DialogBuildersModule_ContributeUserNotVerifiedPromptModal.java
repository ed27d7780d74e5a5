/*
 * Registers a Dagger Android injector for UserNotVerifiedPromptModal by binding the subcomponent's
 * Factory into the multibound injector-factory map under UserNotVerifiedPromptModal.class. An
 * injection request for that dialog class reaches this factory, which creates a subcomponent whose
 * inject() fills the dialog's @Inject members.
 */
package com.evveza.pnf.urdu_app.di.modules;

import com.evveza.pnf.urdu_app.app.common.dialogs.UserNotVerifiedPromptModal;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogBuildersModule_ContributeUserNotVerifiedPromptModal.UserNotVerifiedPromptModalSubcomponent.class)
public abstract class DialogBuildersModule_ContributeUserNotVerifiedPromptModal {
    private DialogBuildersModule_ContributeUserNotVerifiedPromptModal() {}

    /**
     * The map key is the dialog class itself, so lookups need this exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(UserNotVerifiedPromptModal.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserNotVerifiedPromptModalSubcomponent.Factory builder);

    @Subcomponent
    public interface UserNotVerifiedPromptModalSubcomponent extends AndroidInjector<UserNotVerifiedPromptModal> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserNotVerifiedPromptModal> {}
    }
}
