/*
 * Presents a class search result, with the display name from toFormattedStringEx and the tooltip
 * from toFormattedString with true. The icon depends on whether the class is a system concept, and
 * navigation opens the class.
 */
package com.evdalio.ontology.project.metadata.search.results;

import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.project.metadata.search.gui.MDSearchGuiConfig;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.navigation.NavigateToClass;

import javax.swing.Icon;

/**
 * An implementation of a {@link MetadataSearchResultGui} for a
 * search result of an {@link OMSimpleClass}.
 *  
 */
public class OMSimpleClassResult extends AbstractSearchResultGui {
    OMSimpleClass fCls;

    public OMSimpleClassResult(Item result, OMSimpleClass sc) {
        super(result);
        fCls = sc;
    }

    public String getDisplayName() {
        return EditorUtil.toFormattedStringEx(fCls);
    }

    public String getToolTip() {
        return EditorUtil.toFormattedString(fCls, true);
    }

    public Icon getIcon() {
        // System concepts get getFundClassIcon; every other class gets the ordinary class icon.
        return fCls.isSystemConcept()? MDSearchGuiConfig.getFundClassIcon():
                                       MDSearchGuiConfig.getClassIcon();
    }

    public void navigateFrom(Object source) {
        NavigateToClass.navigateTo(fCls, source);
    }
}
