package com.ibm.is.vr.client.model.genapi.wb;

/**
 * Singleton naming the 'ITTestModel' test model, in the form of the other model accessor classes.
 * Its classes and features are looked up by these names through VRModelUtil.
 */
public class VRWB_ITTestModel {

	/**
	 * The one shared instance.
	 */
	public static VRWB_ITTestModel eINSTANCE = new VRWB_ITTestModel();
	/**
	 * Name of the model that VRModelUtil lookups search.
	 */
	public String eNAME = "ITTestModel"; //$NON-NLS-1$
	public String eNS_PREFIX = "ITTestModel"; //$NON-NLS-1$

	private VRWB_ITTestModel() {}
}
