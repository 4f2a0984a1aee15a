package diskcache

/** A disk cache whose monitor guards changes to its entries. */
class DiskCache
