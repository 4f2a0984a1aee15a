package app.contracts;

/** Starts an activity for its result (the More screen's name for g.c_2). */
public class ResultContract extends g.c_2 {
}
