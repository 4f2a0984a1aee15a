/*
 * Builds each SemaphoreSegment from an id and previous segment, passing 0.
 */
package semaphore

internal val SegmentCreator: Function2<Long, SemaphoreSegment?, Any?> =  
    { id: Long, prev: SemaphoreSegment? ->
        SemaphoreSegment(id, prev, 0)
    }
