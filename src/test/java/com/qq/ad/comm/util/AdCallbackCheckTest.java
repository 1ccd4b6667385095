/*
 * Runs the two static checks of class a against fixtures that differ only in how the render
 * callbacks are declared. Declares has both callbacks without parameters, Inherits only inherits
 * them, and WithArgument's callback takes an int.
 */
package com.qq.ad.comm.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class AdCallbackCheckTest {
    static class Declares {
        public void onRenderFail() {}
        public void onRenderSuccess() {}
    }
    static class Inherits extends Declares {}
    static class WithArgument {
        public void onRenderFail(int code) {}
    }

    @Test
    public void findsOnlyMethodsTheClassItselfDeclaresWithoutArguments() {
        assertTrue(a.a(new Declares()));
        assertTrue(a.b(new Declares()));
        assertFalse(a.a(new Inherits()));
        assertFalse(a.b(new Inherits()));
        assertFalse(a.a(new WithArgument()));
        assertFalse(a.a(null));
        assertFalse(a.b(null));
        // answered again from the cache, with the same result
        assertTrue(a.a(new Declares()));
        assertFalse(a.a(new Inherits()));
    }
}
