/*
 * Decides whether an MDO or item may be retired under the current source scope. Each check first
 * refuses metamodel classes that are decoratable and marked non-deletable; items always pass this
 * step. It then allows anything whose source equals the current SrcManager source, and otherwise
 * returns the enable-on-other flag, which the constructor sets to false. The validate methods also
 * assert that the instance was not built to fail on other sources.
 */
package com.evdalio.ontology.metadataobjects.srcscopemanager;

import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.persistence.decorations.DecorationsIOUtil;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * The default validation implementation for the FlexibleSource.
 */
public class FlexibleSourceCallback implements SrcCallback {
    private boolean fFailRetireOnOtherMdos;
    private boolean fEnableRetireOnOtherMdos;

    private boolean fFailRetireOnOtherItems;
    private boolean fEnableRetireOnOtherItems;

    public FlexibleSourceCallback(boolean failRetireOnOtherSources) {
        fFailRetireOnOtherMdos = failRetireOnOtherSources;
        fEnableRetireOnOtherMdos = false;

        fFailRetireOnOtherItems = failRetireOnOtherSources;

        fEnableRetireOnOtherItems = false;
    }

    /**
     * @return true if the mdo can be retired.
     */
    public boolean validateRetire(MDObject mdo) {

        if (!hasPermissionToRetire(mdo)) {
            return false;
        }

        if (PersistenceUtil.getSrcManager().getSrc().equals(mdo.getSrc())) {
            return true;
        }

        // Reached only for an MDO from another source: with assertions enabled, an instance built
        // with true fails here, and otherwise the result is the enable flag, false as constructed.
        assert fFailRetireOnOtherMdos == false;

        return fEnableRetireOnOtherMdos;
    }

	private boolean hasPermissionsToRetire(Item item) {
		return true;
	}


    public boolean validateRetire(Item item) {

        if (!hasPermissionsToRetire(item)) {
            return false;
        }

        if (PersistenceUtil.getSrcManager().getSrc().equals(item.getSrc())) {
            return true;
        }

        assert fFailRetireOnOtherItems == false : item;

        return fEnableRetireOnOtherItems;
    }

    public boolean enableRetire(Item item) {

        if (!hasPermissionsToRetire(item)) {
            return false;
        }

        if (PersistenceUtil.getSrcManager().getSrc().equals(item.getSrc())) {
            return true;
        }

        return fEnableRetireOnOtherItems;
    }

    public boolean enableRetire(MDObject mdo) {

        if (!hasPermissionToRetire(mdo)) {
            return false;
        }

        if (PersistenceUtil.getSrcManager().getSrc().equals(mdo.getSrc())) {
            return true;
        }

        return fEnableRetireOnOtherItems;
    }

    private static boolean hasPermissionToRetire(MDObject mdo) {

        OMSimpleClass metaClass = mdo.getMetaClass();

        // All four conditions must hold to refuse: a non-null metaclass at metamodel level, in a
        // folder whose name is decoratable, that is not deletable.
        if ((metaClass != null) && (metaClass.getMetaLevel() == Ontology.METAMODEL)
                && DecorationsIOUtil.isDecoratable(metaClass.getFolder().getName()) &&
                (!metaClass.isDeletable())) {
            return false;
        }

        return true;
    }
}
