/*
 * Registers every scripting engine listed in BSF's Languages resource bundle with a fresh
 * BSFManager before each test, and declares a string bean on it. The JRuby test runs a Ruby script
 * loaded from a test file, then evaluates the globals $firstBean and $secondBean. It expects the
 * first to resolve and the second to be null or to throw.
 */
package com.evdalio.ontology.util.scripting.bsf;

import com.evdalio.util.TestFileLoader;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.junit.FeatureNotCurrentlySupported;
import com.evdalio.util.junit.UTestCase;

import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;

import org.apache.bsf.BSFManager;

public class BsfTest extends UTestCase implements FeatureNotCurrentlySupported {

    /**
     * Rebuilt in setUp for every test, so declared beans never carry over, though engine
     * registration goes through a static BSFManager call.
     */
    private BSFManager fBsfManager;

    public BsfTest(String name) {
        super(name);
    }

    public void testSimpleJythonEval() throws Exception {
    }

    public void _testSimpleJRubyEval() throws Exception {
        // A null source name and -1 line and column give the engine no position information for
        // errors.
        fBsfManager.exec( "ruby", null, -1, -1, IOUtil.toString(TestFileLoader.loadTestFileAsFile("/scripting/MyFirst.rb")  ));

        Object firstBean = fBsfManager.eval("ruby", null, -1, -1, "$firstBean");
        assertNotNull("This should fail since refers to global variable that is not in scope", firstBean );
        try{
            // An exception from evaluating an unknown global is caught and ignored, so that
            // outcome passes just like a null result.
            Object secBean = fBsfManager.eval("ruby", null, -1, -1, "$secondBean");
            assertNull("This should fail since refers to global variable that is not in scope", secBean );            
        }
        catch( Exception e){

        }

    }

    @Override
    public void setUp() throws Exception {
        super.setUp();

        fBsfManager = new BSFManager();

        initLanguages(fBsfManager);

        // The Ruby test reads this bean back as the global $firstBean.
        fBsfManager.declareBean("firstBean", "hi mum!!!", String.class);

    }

    private void initLanguages(BSFManager bsfManager) {
    ResourceBundle rb = null;
    try {
      // Each entry maps a language name to "engineClass,ext1|ext2"; for example,
      // "com.x.Engine,rb|ruby" registers class com.x.Engine for the extensions rb and ruby.
      rb = ResourceBundle.getBundle("org.apache.bsf.Languages");

      Enumeration keys = rb.getKeys();

      while (keys.hasMoreElements()) {
        String key = (String) keys.nextElement();

        String value = rb.getString(key);

        String[] valueParts = value.split(",");

        String className = valueParts[0];
        String exts = valueParts[1];

        // extensions are separated by a literal '|'
        String[] extensions = exts.split("\\|");

        System.out.println("key = " + key + ", extension=" + exts + ", class = " + className);

        BSFManager.registerScriptingEngine(key, className, extensions);
      }
    } catch (NoSuchElementException nsee) {
      nsee.printStackTrace();
      System.err.println("Syntax error in Languages resource bundle");
    } catch (MissingResourceException mre) {
      mre.printStackTrace();
      System.err.println("Initialization error: " + mre.toString());
    }

}


}
