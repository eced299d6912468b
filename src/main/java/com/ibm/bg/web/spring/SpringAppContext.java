/*
 * Holds one static BeanFactory, set by Spring through setApplicationContext or directly through
 * setBeanFactory. getBean reads from it, so calling it before either setter throws
 * NullPointerException.
 */
package com.ibm.bg.web.spring;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class SpringAppContext implements ApplicationContextAware {
	private static BeanFactory beanFactory;
	
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		beanFactory = applicationContext;
	}

	public static void setBeanFactory(BeanFactory beanFactoryInput) {
		beanFactory = beanFactoryInput;
	}
	
	public static Object getBean(String beanID) {
		return beanFactory.getBean(beanID);
	}
	
}
