/*
 * Contract for scheduling an event with a context, with the outcome reported through a callback.
 */
package transport.runtime;

import I7.h_2;

import L7.a_2;
import L7.c_2;

public interface EventScheduler {
    void schedule(c_2 event, a_2 context, h_2 callback);
}
