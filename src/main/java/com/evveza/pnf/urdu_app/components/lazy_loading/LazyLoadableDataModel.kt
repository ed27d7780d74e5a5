package com.evveza.pnf.urdu_app.components.lazy_loading

/**
 * A screen's data model whose pages hold items of type T.
 */
interface LazyLoadableDataModel<T : PaginatedItemDataModel>
