/*
 * Builds hook buttons from property sets. The public entry loads a resource into Properties and
 * hands it to the Properties overload. That overload checks the hide flag, creates the named
 * executor by reflection, and builds a UButton with an optional label, mnemonic and icon. The
 * button's click listener fetches fresh data from the InputDataProvider and passes it, with the
 * button, to the executor. Every failure along this path is logged and returned to the caller as a
 * null button rather than thrown.
 */
package com.evdalio.gui.hooks;

import com.evdalio.gui.components.UButton;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.StringUtil;
import com.evdalio.util.Utilities;
import com.evdalio.util.log.ULog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Manages creation of hook buttons.
 */
public class HookButtonFactory {

    private static final Logger LOGGER = ULog.getLogger(HookButtonFactory.class);

    /**
     * Eagerly created single instance; the factory holds no mutable state, so one instance serves
     * all callers.
     */
    private static final HookButtonFactory fInstance = new HookButtonFactory();

    /**
     * Only the presence of this key matters: any value, including an empty one, hides the button.
     */
    private static final String HIDE_KEY = "hide";
    private static final String LABEL_KEY = "buttonLabel";
    private static final String MNEMONIC_KEY = "buttonMnemonic";
    private static final String ICON_PATH_KEY = "buttonIconPath";
    private static final String EXECUTOR_CLASS_KEY = "executorClass";

    private HookButtonFactory() {
        // factory/singleton
    }

    public static HookButtonFactory getInstance() {
        return fInstance;
    }

    /**
     * Creates a hook button of type UButton, with the given executor class and the input data provider.
     * Code for exception handling and the 'hide' attribute is also added.
     * Missing or invalid executor classes causes null to be returned.
     */
    public UButton createButton(String resourceKey, InputDataProvider dataProvider) {
        assert dataProvider != null;
        assert resourceKey != null;

        Properties viewerHookProperties = new Properties();
        // Class.getResourceAsStream resolves a key without a leading slash against this class's
        // package, and a key with one against the classpath root.
        InputStream propertiesStream = this.getClass().getResourceAsStream(resourceKey);
        if (propertiesStream == null) {
            logFailedCreateHook(resourceKey, "Could not find the properties file.");
            return null;
        }
        // The finally block closes the stream whether loading succeeds or fails; a close error is
        // only logged and does not change the result.
        try {
            viewerHookProperties.load(propertiesStream);
        }
        catch (IOException e) {
            logFailedCreateHook(resourceKey, "Could not load the properties from located properties file " + this.getClass().getResource(resourceKey));
            return null;
        }
        finally {
            try {
                propertiesStream.close();
            }
            catch (IOException e) {
                LOGGER.warn("Could not close the properties file for resource key: " + resourceKey);
            }
        }

        return createButton(resourceKey, viewerHookProperties, dataProvider);
    }

    public final UButton createButton(final String resourceKey, final Properties properties, final InputDataProvider dataProvider) {
        assert dataProvider != null;
        assert properties != null;

        // The hide check runs first, so a hidden hook never loads its executor class.
        String hidden = properties.getProperty(HIDE_KEY);
        if (hidden != null) {
            LOGGER.info("Hook button hidden, resource key: " + resourceKey);
            return null;
        }

        String executorClassPath = properties.getProperty(EXECUTOR_CLASS_KEY);
        if (!StringUtil.somethingIn(executorClassPath)) {
            logFailedCreateHook(resourceKey, "Name of the HookExecutor implementation class was not provided.");
            return null;
        }

        // One executor instance is created per button and reused for every click of that button.
        final HookExecutor executor = getExecutorInstance(resourceKey, executorClassPath);
        if (executor == null) return null;

        final UButton button = new UButton();
        // set button label
        String label = properties.getProperty(LABEL_KEY);
        if (StringUtil.somethingIn(label)) {
            button.setText(label);
        }
        // set button mnemonic
        String mnemonic = properties.getProperty(MNEMONIC_KEY);
        if (StringUtil.somethingIn(mnemonic)) {
            // Only the first character is used, so a value of "Save" gives mnemonic 'S'.
            button.setMnemonic(mnemonic.charAt(0));
        }
        //read and set an icon if it is defined
        readAndSetIcon(properties, button);

        ActionListener actionListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Data is fetched on each click rather than at creation, so the executor sees the
                // provider's current state; this call sits outside the try, so its exceptions do
                // not go to ExceptionHandler.
                Object data = dataProvider.getData();
                // Catching Throwable sends executor failures, including runtime exceptions and
                // errors, to ExceptionHandler instead of out of the event handler.
                try {
                    executor.execute(button, data);
                }
                catch (Throwable ex) {
                    ExceptionHandler.handle(ex);
                }
            }
        };
        button.addActionListener(actionListener);

        return button;
    }

    private void logFailedCreateHook(String resourceKey, String reason) {
        LOGGER.error("\nFailed to create a hook button for the given resource key: " + resourceKey + "\nReason: " + reason);
    }


    /**
     * An icon that fails with a runtime exception is logged, and the button is kept without it.
     */
    private void readAndSetIcon(Properties properties, UButton button) {
        String icon = properties.getProperty(ICON_PATH_KEY);
        if (StringUtil.somethingIn(icon)) {
            ImageIcon iconImage = null;
            try {
                iconImage = Utilities.getIcon(icon);
                button.setIcon(iconImage);
            }
            catch (RuntimeException ex) {
                LOGGER.error(ex);
            }
        }
    }

    /**
     * Logs the reason and returns null when the class is missing, does not implement HookExecutor,
     * or cannot be created through its no-argument constructor.
     */
    private HookExecutor getExecutorInstance(String resourceKey, String executorClassPath) {
        HookExecutor executor = null;

        try {
            Class executorClass = Class.forName(executorClassPath);
            // The type check comes before newInstance, so a class of the wrong type is never
            // instantiated.
            if (!HookExecutor.class.isAssignableFrom(executorClass)) {
                logFailedCreateHook(resourceKey, "The class '" + executorClassPath +
                        "' must extend '" + HookExecutor.class.getName() + "'.");
            }
            else {
                Object instance = executorClass.newInstance();
                executor = (HookExecutor) instance;
            }
        }
        catch (ClassNotFoundException e) {
            logFailedCreateHook(resourceKey, "No class '" + executorClassPath + "' found in classpath.");
        }
        catch (InstantiationException e) {
            logFailedCreateHook(resourceKey, "Could not instantiate class '" + executorClassPath +
                    "', make sure it has an empty public constructor.");
        }
        catch (IllegalAccessException e) {
            logFailedCreateHook(resourceKey, "Could not instantiate class '" + executorClassPath +
                    "', make sure it has an empty public constructor.");
        }
        return executor;
    }


}
