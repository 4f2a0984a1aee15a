package app.glide.coroutines

import app.cover.CoverOwner

/** Runs the loader's suspending request for the given owner and returns its result. */
suspend fun loadCover(loader: CoverLoader, owner: CoverOwner): Any? = loader.delegate.K(owner)
