/*
 * Couples a property path with a conversion formula and its formula editor; only the editor can
 * change after construction.
 */
package com.evdalio.ontology.model.gui.constrainteditor.gui;

import com.evdalio.ontology.conversion.gui.FormulaEditor;
import com.evdalio.ontology.model.PropertyPath;

public class ConversionInfo extends ClassPropertyConstraintInfo{
    
    private String fFormula = null;
    private FormulaEditor fFormulaEditor = null;
    
    public ConversionInfo(PropertyPath path, String formula, FormulaEditor formulaEditor){
        super(path);
        setFormula(formula);
        setFormulaEditor(formulaEditor);
    }
    
    public String getFormula()
    {
        return fFormula;
    }
    
    private void setFormula(String formula)
    {
        fFormula = formula;
    }
    
    public FormulaEditor getFormulaEditor()
    {
        return fFormulaEditor;
    }
    
    /**
     * Public, unlike setFormula, so an editor can be attached or replaced after the object is
     * built.
     */
    public void setFormulaEditor(FormulaEditor formulaEditor)
    {
        fFormulaEditor = formulaEditor;
    }
}
