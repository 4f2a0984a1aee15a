package teltador

/**
 * Suspending extension that returns whatever source.load() produces.
 */
suspend fun MediaImporter.coroutineLoad():Any?{
    return source.load()
}
