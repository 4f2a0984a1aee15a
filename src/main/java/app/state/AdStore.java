package app.state;

/**
 * What the ad-cache setup hands each ad unit's queue besides its config: the callback given to
 * ApplicationClass.initAds. The queues only keep it.
 */
public interface AdStore {
}
