/*
 * Exercises ExceptionHandler in two ways: test_1 and test_2 pass a thrown error through handle and
 * inspect any AssertionError it raises, while the test_OutOfMemoryError cases check that
 * getOutOfMemoryError finds an OutOfMemoryError buried under several layers of wrapping
 * exceptions.
 */
package com.evdalio.ontology.util;

import com.evdalio.ontology.util.junit.VRTestCase;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.OutOfMemoryExtendedException;

import junit.framework.TestSuite;

import org.xml.sax.SAXException;

public class ExceptionHandlerTest extends VRTestCase {
    
    public ExceptionHandlerTest(String name) {
        super(name);
    }
    
    /**
     * Builds a reduced suite of just test_2 and test_OutOfMemoryError_1 rather than every test
     * method.
     */
    public static TestSuite getMinSuite() {
        TestSuite minSuite = new TestSuite("ExceptionHandlerTest-partial");
        minSuite.addTest(new ExceptionHandlerTest("test_2"));
        minSuite.addTest(new ExceptionHandlerTest("test_OutOfMemoryError_1"));
        return minSuite;
    }
    
    public void test_1() {
        try {
            try {
                throw new OutOfMemoryError();
            }
            catch (Throwable th) {
                // handle wraps any throwable that is not an Exception in a new Exception, so the
                // OutOfMemoryError sits at least one level down in the cause chain of whatever
                // handle raises.
                ExceptionHandler.handle(th);
            }
        }
        catch (AssertionError ae) {
            // Among the causes, should be an OOME:
            Throwable cause = ae;
            // Starts from the first cause, not the AssertionError itself, and returns as soon as
            // any level is an OutOfMemoryError; reaching a null cause falls through to the failing
            // assert.
            while (null != (cause = cause.getCause())) {
                if (cause instanceof OutOfMemoryError) {
                    return;
                }
            }
            assert false : ae;
        }
        catch (Throwable th) {
            assert false : th;
        }
    }
    
    
    public void test_2() {
        try {
            try {
                Integer.parseInt("foobar");
            }
            catch (Throwable th) {
                ExceptionHandler.handle(th);
            }
        }
        catch (AssertionError ae) {
            // NumberFormatException is already an Exception, so handle does not wrap it, and it is
            // expected as the direct cause.
            assert ae.getCause() instanceof NumberFormatException : ae.getCause();
        }
        catch (Throwable th) {
            assert false : th;
        }
    }
    
    public void test_OutOfMemoryError_1() {
        Exception th = new Exception(new Exception(new OutOfMemoryError()));
        OutOfMemoryError oome = ExceptionHandler.getOutOfMemoryError(th);
        assertNotNull(oome);
    }
    
    public void test_OutOfMemoryError_2() {
        // Passes only if the cause walk steps through both a SAXException and an
        // OutOfMemoryExtendedException to reach the error three levels down.
        Exception th = new SAXException(new Exception(new OutOfMemoryExtendedException(new OutOfMemoryError())));
        OutOfMemoryError oome = ExceptionHandler.getOutOfMemoryError(th);
        assertNotNull(oome);
    }
    
    public void test_OutOfMemoryError_3() {
        // The walk starts at an ExtendedException built with a null message and must descend four
        // causes to reach the error.
        Exception th = new ExtendedException(null, new Exception(new SAXException(new Exception(new OutOfMemoryError()))));
        OutOfMemoryError oome = ExceptionHandler.getOutOfMemoryError(th);
        assertNotNull(oome);
    }
    
}
