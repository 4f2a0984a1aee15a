/*
 * Sequence with two forms, chosen by kind. The one-argument constructor pairs
 * ProviderLambda.RETROFIT_CLIENT with a NextValueFunction and iterates through
 * GeneratorSequenceIterator. The two-argument constructor pairs a MatchFinder with an
 * ActionHandler and iterates through ViewTreeIterator. Both iterators are given this sequence, and
 * each iterator call builds a new one.
 */
package app.sequence;

import app.ads.NextValueFunction;

import app.background.tasks.ActionHandler;

import app.core.ProviderLambda;

import app.view.ViewTreeIterator;

import java.util.Iterator;

import text.search.MatchFinder;

import kotlin.jvm.functions.Function1;

public final class DualSequence implements PlayerQueueHolder {

    // Selects the iterator: 0 for the generator form, any other value for the MatchFinder form.
    public final int kind;

    /**
     * Holds RETROFIT_CLIENT when kind is 0 and the MatchFinder when kind is 1.
     */
    public final Object source;

    public final Function1 reader;

    public DualSequence(NextValueFunction reader) {
        ProviderLambda retrofitClient = ProviderLambda.RETROFIT_CLIENT;
        this.kind = 0;
        this.source = retrofitClient;
        this.reader = reader;
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0:
                return new GeneratorSequenceIterator(this);
            default:
                return new ViewTreeIterator(this);
        }
    }

    public DualSequence(MatchFinder source, ActionHandler reader) {
        this.kind = 1;
        this.source = source;
        this.reader = reader;
    }
}
