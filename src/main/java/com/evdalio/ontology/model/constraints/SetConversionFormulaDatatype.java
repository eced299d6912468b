package com.evdalio.ontology.model.constraints;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.util.undo.AbstractUndoableCommand;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

/**
 * Undoable command that changes the datatype of a conversion formula. It keeps the formula and the
 * new datatype, and applies the datatype only when executeUndoable runs.
 */
public class SetConversionFormulaDatatype extends AbstractUndoableCommand {
	
	private static final Logger LOGGER = ULog.getLogger(SetConversionFormulaDatatype.class);
	
	private ConversionFormula fFormula = null;
	private Datatype fNewType = null;
	
	/**
	 * Nothing is checked at construction; a null formula fails only when the command executes.
	 */
	public SetConversionFormulaDatatype(ConversionFormula formula, Datatype newType) {
		fFormula = formula;  
		fNewType = newType;
	}

	@Override
	protected Object executeUndoable() throws ExtendedException {
		fFormula.setDataType(fNewType);
		return null;
	}
}
