/*
 * Same factory: a SemaphoreSegment from id, previous segment and 0.
 */
package semaphore

    internal val SegmentCreatorAlt: Function2<Long, SemaphoreSegment?, Any?> =  
        { id: Long, prev: SemaphoreSegment? ->
            SemaphoreSegment(id, prev, 0)
        }
