/*
 * Presents a property search result by the property's full name, with the property item's long
 * text as its tooltip. Navigation opens the property's source class and passes the property along.
 */
package com.evdalio.ontology.project.metadata.search.results;

import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.project.invaliditylist.items.PropertyItem;
import com.evdalio.ontology.project.metadata.search.gui.MDSearchGuiConfig;
import com.evdalio.ontology.util.navigation.NavigateToClass;

import javax.swing.Icon;

/**
 * An implementation of a {@link MetadataSearchResultGui} for a
 * search result of an {@link OMFunction}.
 *  
 */
public class OMFunctionResult extends AbstractSearchResultGui {
    OMFunction fProperty;
    private String fLongText;
    
    public OMFunctionResult(Item result, OMFunction p) {
        super(result);
        fProperty = p;
        // Computed once at construction; getToolTip returns this cached text rather than
        // rebuilding it.
        fLongText = new PropertyItem(fProperty).getLongText();
    }

    public String getDisplayName() {
        return fProperty.getFullName();
    }

    public String getToolTip() {
        return fLongText;
    }

    public Icon getIcon() {
        return MDSearchGuiConfig.getPropertyIcon();
    }

    public void navigateFrom(Object source) {
        NavigateToClass.navigateTo(fProperty.getSourceClass(), fProperty, source);
    }
}
