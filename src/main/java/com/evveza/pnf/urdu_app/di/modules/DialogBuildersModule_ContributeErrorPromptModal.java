/*
 * Registers a Dagger Android injector for ErrorPromptModal: the @Binds method puts the
 * subcomponent's Factory into the multibound injector-factory map under the key
 * ErrorPromptModal.class, so an injection request for that dialog class finds a factory that
 * builds its injector.
 */
package com.evveza.pnf.urdu_app.di.modules;

import com.evveza.pnf.urdu_app.app.common.dialogs.ErrorPromptModal;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogBuildersModule_ContributeErrorPromptModal.ErrorPromptModalSubcomponent.class)
public abstract class DialogBuildersModule_ContributeErrorPromptModal {
    /**
     * A private constructor on an abstract class means it is never instantiated; it only carries
     * binding declarations.
     */
    private DialogBuildersModule_ContributeErrorPromptModal() {}

    @Binds
    @IntoMap
    @ClassKey(ErrorPromptModal.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ErrorPromptModalSubcomponent.Factory builder);

    /**
     * The injector this subcomponent defines does members injection on one ErrorPromptModal
     * instance, using the bindings visible to the subcomponent.
     */
    @Subcomponent
    public interface ErrorPromptModalSubcomponent extends AndroidInjector<ErrorPromptModal> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ErrorPromptModal> {}
    }
}
