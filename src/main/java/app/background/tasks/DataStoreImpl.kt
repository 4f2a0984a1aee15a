package app.background.tasks

import java.io.File

/** A file-backed store; [produceFile] names its file, and no two live stores may share one (see CaseLambda id 0). */
class DataStoreImpl(@JvmField val produceFile: () -> File) {
    companion object {
        /** Absolute paths of the files held by live stores, guarded by [activeFilesLock]. */
        @JvmField
        val activeFiles: MutableSet<String> = LinkedHashSet()

        @JvmField
        val activeFilesLock = Any()
    }
}
