/*
 * Tests how PluginManager persists plugin field values, running each test body through a
 * user-request actor after opening a default project and making it current. test_1 reads a plugin
 * descriptor from an XML test file with Castor, stores a value map for it, and reads the values
 * back by the descriptor's extension id. test_2 checks that a key with nothing stored gives an
 * empty Properties.
 */
package com.evdalio.ontology.editor.plugin;

import com.evdalio.ontology.editor.plugin.io.PluginInfo;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.ontology.util.junit.actor.UserRequestActor;
import com.evdalio.util.TestFileLoader;
import com.evdalio.util.junit.TestRunnable;

import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import junit.framework.Assert;

import org.exolab.castor.xml.Unmarshaller;
import org.xml.sax.InputSource;

@SuppressWarnings( { "unchecked" })
public class PluginPersistenceTest extends MDTestCase {

    public PluginPersistenceTest(String name) {
        super(name);
    }

    public void test_1() throws Exception {
        final UserRequestActor actor = createUserRequestActor();
        actor.run(new TestRunnable() {
            public void run() throws Exception {
                openDefaultAndSetAsCurrent();
                Map<String, Object> values = new HashMap<String, Object>();
                values.put("a", "A");
                // The expected Properties below hold "true" for this key, so the test requires
                // non-string values to come back in their string form.
                values.put("b", new Boolean(true));
                values.put("c", "1");
                File testFile = TestFileLoader.loadTestFileAsFile("plugins/testParams.xml");
                FileReader reader = new FileReader(testFile);
                PluginInfo pluginInfo;
                try {
                    InputSource in = new InputSource(reader);
                    pluginInfo = (PluginInfo) Unmarshaller.unmarshal(PluginInfo.class, in);
                } finally {
                    // Closed in finally so the file handle is released even when unmarshalling
                    // throws.
                    reader.close();
                }

                PluginManager.persistValues(values, pluginInfo);

                // The read-back key is the id of the same descriptor's extension that was handed
                // to persistValues.
                String pluginKey = pluginInfo.getExtension().getId();
                Properties prop = PluginManager.loadFieldValuesIfPersisted(pluginKey);
                Properties testPops = new Properties();
                testPops.setProperty("a", "A");
                testPops.setProperty("b", "true");
                testPops.setProperty("c", "1");

                // Properties equality compares all entries, so any missing, extra or differently
                // valued key fails the test.
                Assert.assertEquals(testPops, prop);
            }
        });
    }

    public void test_2() {
        final UserRequestActor actor = createUserRequestActor();
        actor.run(new TestRunnable() {
            public void run() throws Exception {
                openDefaultAndSetAsCurrent();
                Properties prop = PluginManager.loadFieldValuesIfPersisted(createSampleKey());
                Assert.assertEquals(0, prop.size());
            }
        });
    }

    private String createSampleKey() {
        // Appends a random number from 0 to 9999 so the key is unlikely to match a stored one,
        // e.g. 0.12345 * 10000 truncates to 1234, giving "samplekey1234".
        return "samplekey" + (int) (Math.random() * 10000);
    }

}
