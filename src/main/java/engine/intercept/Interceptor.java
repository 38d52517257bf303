/*
 * Declares a chain step, intercept(chain, frame), and RequestProvider, which supplies a request
 * Descriptor.
 */
package engine.intercept;

import request.Descriptor;

import continuations.ContinuationImpl;

public interface Interceptor {
    interface RequestProvider {
        Descriptor getRequest();
    }

    Object intercept(RealInterceptorChain chain, ContinuationImpl frame);
}
