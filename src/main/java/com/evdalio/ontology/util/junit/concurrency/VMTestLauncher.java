/*
 * Entry point of each child JVM: it takes the test class name, test method name and access id from
 * its arguments, publishes the id as this VM's id, and runs that single test method in a text
 * runner.
 */
package com.evdalio.ontology.util.junit.concurrency;

import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.junit.UTestCase;
import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

public class VMTestLauncher {
    private static final Logger LOGGER = ULog.getLogger(VMTestLauncher.class);
    static final String VM_TEST_ACCESS_ID = "VM_TEST_ACCESS_ID";

	public static void main(String[] args) throws Exception {
		String clsName = args[0];
        String methodName = args[1];
        String vmID = args[2];
        LOGGER.info("Instantiated VM-" + vmID + ", args (test class name, test method name, vmID) = "
            + CollectionUtil.asString(args, null, "(", ")", ", "));
        // Set before the test class is loaded, since VMAccess reads this property once, when its
        // class is initialized.
        System.setProperty(VM_TEST_ACCESS_ID, vmID);
		Class testClass = Class.forName(clsName);
		UTestCase.runInTextRunner(testClass, methodName);
	}
}
