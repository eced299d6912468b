/*
 * Presents a namespace search result. The display name and tooltip come from two EditorUtil
 * formatters, the icon is the package icon, and navigation opens the namespace.
 */
package com.evdalio.ontology.project.metadata.search.results;

import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.project.metadata.search.gui.MDSearchGuiConfig;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.navigation.NavigateToNamespace;

import javax.swing.Icon;

/**
 * An implementation of a {@link MetadataSearchResultGui} for a
 * search result of an {@link OMNameSpace}.
 *  
 */
public class OMNameSpaceResult extends AbstractSearchResultGui {
    OMNameSpace fNS;

    public OMNameSpaceResult(Item result, OMNameSpace ns) {
        super(result);
        fNS = ns;
    }

    public String getDisplayName() {
        return EditorUtil.toFormattedStringEx(fNS);
    }

    public String getToolTip() {
        // The tooltip calls toFormattedString with true, whereas the display name uses
        // toFormattedStringEx.
        return EditorUtil.toFormattedString(fNS, true);
    }

    public Icon getIcon() {
        return MDSearchGuiConfig.getPackageIcon();
    }

    public void navigateFrom(Object source) {
        NavigateToNamespace.navigateTo(fNS, source);
    }

}
