package app.callbacks;

/** What an AnalogController knob reports to: a FragmentHolder naming the fragment and the knob's index. */
public interface FragmentCallback {
}
