/*
 * Supplies the two methods shared by implementers of the custom attribute access: choosing the GUI
 * section that lists custom attributes, and the position the attributes take in it. Both branch on
 * the global decorations key. Under "BG_" the section is found by tag and the index is 0.
 * Otherwise the class definition's own custom attribute section is used or created, and no index
 * is given.
 */
package com.evdalio.ontology.model.customattr;

import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.model.util.MetaTaggingUtil;
import com.evdalio.persistence.decorations.DecorationsIOUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.List;

/**
 * Implementation code that is shared amongst implementers of the custom attribute access interface.
 */
public abstract class SharedCustomAttributeAccess implements CustomAttributeAccess {

    public final static String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00a9 Copyright Example Vendor Inc. 2010 All Rights Reserved.";

    public final static String SECTION_CUSTOM_ATTRIBUTES_TAGNAME = "section.addCustomAttributes";

    /**
     * {@inheritDoc}
     */
    public SectionMDGUIDef getAttributeSection(ClassMDGUIDef classDef) {
        if ("BG_".equals(DecorationsIOUtil.getDecorationsGlobalKey())) {
            SectionMDGUIDef result = null;
            // A section tagged with this tag name and the value "true" wins; if there are several,
            // the first one in the returned list is used.
            List<SectionMDGUIDef> taggedSects = classDef.getSectionDefByTag(SECTION_CUSTOM_ATTRIBUTES_TAGNAME, "true");
            if (CollectionUtil.somethingIn(taggedSects)) {
                result = taggedSects.get(0);
            } else {
                // otherwise take the first section unless it is tagged with tagname ... "false"
                SectionMDGUIDef firstSect = classDef.getFirstSection();
                if (firstSect != null && !MetaTaggingUtil.isTagged(firstSect.getTags(), SECTION_CUSTOM_ATTRIBUTES_TAGNAME, "false")) {
                    result = firstSect;
                }
            }
            return result;
        } else {
            assert !classDef.isEmpty() : classDef;
            SectionMDGUIDef result = classDef.getCustomAttributeSection();
            // The section is created lazily, only when none exists and the class definition
            // already has sections; with no sections the result stays null.
            if (result == null && !CollectionUtil.isEmpty(classDef.getSectionDefs())) {
                result = classDef.createLazyCustomAttributeSectionDef();
                // With more than two sections after creation, the new section moves to index 1,
                // right after the first section.
                if (classDef.getSectionDefs().size() > 2) {
                    classDef.moveTo(result, 1);
                }
            }
            return result;
        }
    }

    public Integer getAttributeIndex() {
        if ("BG_".equals(DecorationsIOUtil.getDecorationsGlobalKey())) {
            return new Integer(0);
        }
        return null;
    }
}
