/*
 * Presents a class-constraint search result. The display name is a formatted message naming the
 * constraint, its property when there is one, and its owner. The tooltip is the constraint item's
 * long text, and navigation opens the constraint.
 */
package com.evdalio.ontology.project.metadata.search.results;

import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.OMClassPropertyConstraint;
import com.evdalio.ontology.project.invaliditylist.items.OMClassConstraintItem;
import com.evdalio.ontology.project.metadata.search.gui.MDSearchGuiConfig;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.navigation.NavigateToConstraint;
import com.evdalio.util.StringUtil;

import javax.swing.Icon;

/**
 * An implementation of a {@link MetadataSearchResultGui} for a
 * search result of an {@link OMClassConstraint}.
 *  
 */
public class OMClassConstraintResult extends AbstractSearchResultGui {
    OMClassConstraint fConstraint;
    private String fLongText;
    
    public OMClassConstraintResult(Item result, OMClassConstraint c) {
        super(result);
        fConstraint = c;
        // The long text is computed once, here, so every later tooltip shows the text as it was at
        // construction.
        fLongText = new OMClassConstraintItem(fConstraint).getLongText();
    }

    public String getDisplayName() {
        String msg = MDSearchGuiConfig.CONSTRAINT_NAME;
        // The second argument stays empty unless the constraint is a property constraint, which
        // also switches the message to PROP_CONSTRAINT_NAME.
        String[] args = new String[] {fConstraint.getName(), "", EditorUtil.toFormattedString(fConstraint.getOwner())};
        if (fConstraint instanceof OMClassPropertyConstraint) {
            msg = MDSearchGuiConfig.PROP_CONSTRAINT_NAME;
            args[1] = ((OMClassPropertyConstraint) fConstraint).getProperty().getName();
        } 
        return StringUtil.formatMessage(msg, args);
    }

    public String getToolTip() {
        return fLongText;
    }

    public Icon getIcon() {
        return MDSearchGuiConfig.getConstraintIcon();
    }

    public void navigateFrom(Object source) {
        NavigateToConstraint.navigateTo(fConstraint, source);
    }
}
