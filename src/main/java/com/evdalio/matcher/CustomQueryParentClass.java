/*
 * Mutable holder, exposed through Matcher's getCustomQueryParentClass and
 * setCustomQueryParentClass, for an EClass and three strings; every field starts null and the
 * setters store what they are given without checks.
 */
package com.evdalio.matcher;

import org.eclipse.emf.ecore.EClass;

public class CustomQueryParentClass {


	private EClass fClass;
	private String fPathToLastStepVrid;
	private String fClsName;
	private String fFilteredClassesList;
	public String getPathToLastStepVrid() {
		return fPathToLastStepVrid;
	}
	public void setPathToLastStepVrid(String pathToLastStepVrid) {
		this.fPathToLastStepVrid = pathToLastStepVrid;
	}
	public EClass getParentCls() {
		return fClass;
	}
	/**
	 * Sets the same field that getParentCls returns, since the getter and setter of the class here
	 * do not share a name.
	 */
	public void setClass(EClass clas) {
		this.fClass = clas;
	}
	public String getClsName() {
		return fClsName;
	}
	public void setClsName(String clsName) {
		this.fClsName = clsName;
	}
	public String getFilteredClassesList() {
		return fFilteredClassesList;
	}
	public void setFilteredClassesList(String filteredClassesList) {
		this.fFilteredClassesList = filteredClassesList;
	}

}
