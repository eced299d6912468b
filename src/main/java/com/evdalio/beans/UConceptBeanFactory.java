/*
 * Maps metadata concepts to the UI bean class suited to their type. createConceptBean tests the
 * concept against a fixed order of types and builds a ClassBean, FolderBean, PropertyBean,
 * BusinessRuleBean or GeneralAssetBean, returning null when none match. createMdoBean routes full
 * MDObjects through it and wraps flexible flat objects in their own bean, and the mapper applies
 * createConceptBean element by element for collection utilities.
 */
package com.evdalio.beans;

import com.evdalio.UConcept;
import com.evdalio.beans.active.FlexibleFlatBean;
import com.evdalio.beans.model.BusinessRuleBean;
import com.evdalio.beans.model.ClassBean;
import com.evdalio.beans.model.FolderBean;
import com.evdalio.beans.model.GeneralAssetBean;
import com.evdalio.beans.model.PropertyBean;
import com.evdalio.folders.Folder;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metamodel.MetaModeled;
import com.evdalio.ontology.model.FlexibleFlatMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.util.collections.ElementMapper;

public class UConceptBeanFactory
{

    /**
     * Each element must be a UConcept or the cast throws ClassCastException; elements of no
     * handled type map to null.
     */
    public static final ElementMapper UCONCEPT_TO_CONCEPT_BEAN_MAPPER = new ElementMapper() {
        
        public Object map(Object o)
        {
            return createConceptBean((UConcept) o);
        }
    };

    public static UBean createMdoBean(BaseMDObject mdo)
    {
        if (mdo instanceof MDObject)
        {
            final MDObject fullMDO = (MDObject)mdo;
            return createConceptBean(fullMDO);
        }
        else
            if (mdo instanceof FlexibleFlatMDObject)
            {
                final FlexibleFlatMDObject flexFlatMDO = (FlexibleFlatMDObject)mdo;
                return new FlexibleFlatBean(flexFlatMDO);
            }
            else
            {
                // An unexpected subtype trips the assertion when assertions are enabled; otherwise
                // it falls back to the bean of its underlying MDObject.
                assert false : mdo;
                return createConceptBean(mdo.getMDObject()); // Sane failure
            }
    }

    // Routines creating new UConceptBeans.

    /**
     * Get a bean for this UConcept, by instantiating the appropriate UConceptBean or subclass given the type of the UConcept.
     */

    public static UConceptBean createConceptBean(UConcept uconcept)
    {
        // The checks run in this order, so a concept matching several types gets the bean of the
        // first match; the MDObject branch comes last and so acts as the general case.
        if (uconcept instanceof OMSimpleClass)
        {
            final ClassBean bean = new ClassBean((OMSimpleClass)uconcept);
            return bean;
        }
        else
            if (uconcept instanceof OMNameSpace)
            {
                final FolderBean bean = new FolderBean();
                // The namespace is cast to Folder, so an OMNameSpace that is not a Folder throws
                // ClassCastException.
                bean.setFolder((Folder)uconcept);
                return bean;
            }
            else
                if (uconcept instanceof PropertyPath)
                {
                    final PropertyPath propertyPath = (PropertyPath)uconcept;
                    final PropertyBean ppBean = new PropertyBean();
                    ppBean.setPropertyPath(propertyPath);
                    return ppBean;
                }
                else
                    if (uconcept instanceof OMFunction)
                    {
                        final OMFunction prop = (OMFunction)uconcept;
                        // A function bean gets both the function object and its property path,
                        // while a bare PropertyPath above only sets the path.
                        final PropertyBean bean = new PropertyBean();
                        bean.setMDO(prop);
                        bean.setPropertyPath(prop.getPropertyPath());
                        return bean;
                    }
                    else
                        if (uconcept instanceof OMClassConstraint)
                        {
                            final BusinessRuleBean bean = new BusinessRuleBean();
                            bean.setConstraint((OMClassConstraint)uconcept);
                            return bean;
                        }
                        else
                            if (uconcept instanceof MDObject)
                            {
                                final GeneralAssetBean generalAssetBean = new GeneralAssetBean();
                                generalAssetBean.setGeneralAsset((MDObject)uconcept);
                                return generalAssetBean;
                            }
                            else
                                return null;
    }

    // Misc utility methods for UConcepts.

    /**
     * Get the UConcept, if any, of a given supplier.
     */

    public static UConcept getUConcept(MetaModeled supplier)
    {
        UConcept uConcept = null;

        // If supplier is a UConcept, it's itself.

        if (supplier instanceof UConcept)
            uConcept = (UConcept)supplier;

        // Only UConcept suppliers are accepted; any other supplier trips this assertion, or yields
        // null when assertions are off.
        assert uConcept != null : "We used to look for all the diffrent kinds of suppliers but now all is unified";

        return uConcept;
    }
}
