/*
 * Registers a batch of matchers in one ApiAction command when the registerer list is set. Each
 * registerer's id becomes the prefix of a new BasicMatcher, which the registerer initializes
 * before it is registered under that id with the shared MatcherFactory instance.
 */
package com.evdalio.matcher;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Registers a list of Matchers at once.
 */
public class BatchMatcherRegister {
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";
    private static Logger LOGGER = ULog.getLogger(BatchMatcherRegister.class); 
	private List fRegisterers;
	
    public List getRegisterers() {
		return fRegisterers;
	}

	public void setRegisterers(List registerers) throws ExtendedException {
		fRegisterers = registerers;
        // An empty list is stored with no command run; a null list throws NullPointerException
        // here.
        if (fRegisterers.isEmpty()) {
            return;
        }
        ApiAction.execute(new Command() {
            public Object execute() {
                for (int i = 0; i < fRegisterers.size(); i++) {
                    MatcherRegisterer matcherRegisterer = (MatcherRegisterer)fRegisterers.get(i);
                    registerMatcher(matcherRegisterer, MatcherFactory.INSTANCE);
                }
                return null;
            }
        });
	}

	private static void registerMatcher(MatcherRegisterer registerer, MatcherFactory factory) {
        try {
            String matcherId = registerer.getMatcherId();
            BasicMatcher matcher = new BasicMatcher(matcherId);
            registerer.initMatcher(matcher);
            factory.registerMatcher(matcherId, matcher);
        } catch (Throwable e) {
            LOGGER.error("Failed to register " + registerer.getClass(), e);
        }
	}
}
