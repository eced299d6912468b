/*
 * Stores a property path as plain IDs (the source class, each step's direct property and any cast
 * target class) so it can be held apart from an ontology session and rebuilt later by
 * toPropertyPath against an ontology whose managers resolve those IDs.
 */
package com.evdalio.ontology.model.io;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMClassManager;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMFunctionManager;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;

/**
 * This helper class may be used to represent PropertyPath in a form that
 * does not depend on OM session.
 * Users of OM API should use PropertyPath.
 */
public class SessionSafePropertyPathForm
{
	private UniqueID        fSrcClsID;
	private UniqueID[]      fFuncIDs;
	/**
	 * Stays null unless some step is cast; once created it has one slot per step, left null where
	 * that step is not cast.
	 */
	private UniqueID[]      fCastedTrgClsIDs;



	public SessionSafePropertyPathForm(PropertyPath pp)
	{
		fSrcClsID = pp.getSourceClass().getID();
		int ppSize = pp.size();
		fFuncIDs = new UniqueID[ppSize];
		for(int i=0; i<ppSize; i++)
		{
			PropertyPathStep step = pp.getStep(i);
			fFuncIDs[i] = step.getDirectProperty().getID();
			if(step.isTargetCasted())
			{
				if(fCastedTrgClsIDs == null)
				{
					fCastedTrgClsIDs = new UniqueID[ppSize];
				}
				fCastedTrgClsIDs[i] = step.getCastedTargetSimpleClass().getID();
			}
		}
	}



	public PropertyPath toPropertyPath(Ontology onto)
	{
		OMClassManager classManager = onto.getClassManager();
		OMFunctionManager functionManager = onto.getFunctionManager();
		OMSimpleClass srcCls = (OMSimpleClass)classManager.getByID(fSrcClsID);
		PropertyPath pp = srcCls.getEmptyPropertyPath();
		for(int i=0; i<fFuncIDs.length; i++)
		{
			UniqueID funcID = fFuncIDs[i];
			OMFunction func = (OMFunction)functionManager.getByID(funcID);
			// Each step adds its property before its cast, the order the constructor recorded them
			// in, so the cast applies to that step's target.
			pp =  pp.pathByAdding(func, true);
			if(fCastedTrgClsIDs != null && fCastedTrgClsIDs[i] != null)
			{
				OMSimpleClass castedTrgCls = (OMSimpleClass)classManager.getByID(fCastedTrgClsIDs[i]);
				pp = pp.pathByCastingTarget(castedTrgCls, true);
			}
		}
		return pp;
	}
}
