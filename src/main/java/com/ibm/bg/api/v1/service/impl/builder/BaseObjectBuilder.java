/*
 * Converts between repository EObjects and API model objects. Building into an EObject sets only
 * its name, and building from one sets the serialized VRID as rid and the representation as name.
 * The static helpers turn lists of EObjects into typed references (term, category, asset, custom
 * attribute, principal) keyed by serialized VRID, optionally fetching them again with their
 * context reference so a category or asset path can be attached. Other helpers build search-result
 * items and collect VRIDs from API references, rejecting duplicate rids.
 */
package com.ibm.bg.api.v1.service.impl.builder;

import com.ibm.bg.api.v1.model.BaseObject;
import com.ibm.bg.api.v1.model.CustomAttribute;
import com.ibm.bg.api.v1.model.Principal;
import com.ibm.bg.api.v1.model.SearchResultItem;
import com.ibm.bg.api.v1.model.impl.AssetImpl;
import com.ibm.bg.api.v1.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v1.model.impl.CategoryImpl;
import com.ibm.bg.api.v1.model.impl.GlossaryFactory;
import com.ibm.bg.api.v1.model.impl.GlossaryObjectImpl;
import com.ibm.bg.api.v1.model.impl.PrincipalImpl;
import com.ibm.bg.api.v1.model.impl.SearchResultItemImpl;
import com.ibm.bg.api.v1.model.impl.TermImpl;
import com.ibm.bg.api.v1.service.impl.GlossaryUtils;
import com.ibm.bg.api.v1.service.impl.Trie;
import com.ibm.bg.api.v1.utils.GlossaryAPIResourceUtils;
import com.ibm.bg.services.BGServices;
import com.ibm.bg.services.validator.exception.InvalidReferenceException;
import com.ibm.bg.services.validator.exception.InvalidRequestException;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRObjectPath;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.ibm.is.vr.server.ModelTempUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.EqualityComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public class BaseObjectBuilder implements Builder
{

    protected static final String RESTRICTED_CATEGORY_NAME = "****RESTRICTED****";

    protected static EClass termClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm();
    protected static EClass categoryClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory();
    protected BGServices bgservices = null;

    public BaseObjectBuilder()
    {
        bgservices = new BGServices();
    }

    public void buildEObject(EObject eobj, BaseObjectImpl obj, VRWriteSession writeSession, boolean create) {
        eobj.eSet(VRBG_ASCLModel.eINSTANCE.getMainObject_name(), obj.getName());
    }

    public void buildFromEObject(EObject eobj, BaseObjectImpl obj)
    {
        obj.setRid(VRObjects.getVRID(eobj).serialize());
        obj.setName(VRObjects.getRepresentation(eobj));
    }

    /**
     * Found fields follow the order of queriedFeatures, not the map's order. fieldNames and
     * fieldValues are parallel lists.
     */
    public static SearchResultItem getSearchResultItem(EObject obj, Map matchingFields, int rank, EStructuralFeature[] queriedFeatures)
    {
        SearchResultItemImpl ret = new SearchResultItemImpl();
        ret.setRank(rank);
        List fieldNames=new ArrayList(CollectionUtil.size(matchingFields));
        List fieldValues=new ArrayList(CollectionUtil.size(matchingFields));

        for (int i=0; i<queriedFeatures.length; i++)
        {
            EStructuralFeature feature = queriedFeatures[i];
            if (matchingFields.containsKey(feature))
            {
                // The alternate abbreviation is reported as "additionalAbbreviation"; every other
                // feature uses its own name.
                if (feature.equals(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_alternateAbbreviation()))
                    fieldNames.add("additionalAbbreviation");
                else
                    fieldNames.add(feature.getName());
                fieldValues.add(matchingFields.get(feature));
            }
        }
        ret.setFoundInFields(fieldNames, fieldValues);
        String rid = VRObjects.getVRID(obj).serialize();
        String name = VRObjects.getRepresentation(obj);

        // Terms and categories both get their category context. Any other type throws
        // IllegalArgumentException.
        if (GlossaryUtils.checkType(obj.eClass(), VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm()))
        {
            //It is a term
            GlossaryObjectImpl glossaryObj = (GlossaryObjectImpl)GlossaryFactory.getGlossaryFactory().createTerm(rid, name);
            glossaryObj.setContext(getCategoryContext(obj));

            ret.setGlossaryObject(glossaryObj);
        }
        else if (GlossaryUtils.checkType(obj.eClass(), VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory()))
        {
            //It is a category
            GlossaryObjectImpl glossaryObj = (GlossaryObjectImpl)GlossaryFactory.getGlossaryFactory().createCategory(rid, name);
            glossaryObj.setContext(getCategoryContext(obj));
            ret.setGlossaryObject(glossaryObj);
        }
        else
        	throw new IllegalArgumentException("unexpected search result item of type: " + obj.eClass().getName());

        return(ret);
    }

    /**
     * A null argument or an empty collection adds nothing.
     */
    public static void addObjectVRIDs(Object obj, Set objVRIDs) throws InvalidReferenceException {
        if (obj == null)
            return;
        if (obj instanceof Collection) {
            Collection colObj = (Collection)obj;
            if (CollectionUtil.isEmpty(colObj)) {
                return;
            }

            List withoutDups = CollectionUtil.getWithoutDuplicatesPreserveOriginalOrder(colObj, new EqualityComparator() {
                public boolean areEqual(Object o1, Object o2) {
                    return ((BaseObject) o1).getRid().equals(((BaseObject) o2).getRid());
                }
            });

            // Rids are compared with equals, so [A with rid r1, B with rid r1] drops to 1 element,
            // which is fewer than 2, and throws. The throw comes before any VRID is added, so the
            // set is left unchanged.
            if (withoutDups.size() < colObj.size()) {
                throw new InvalidReferenceException(InvalidReferenceException.EXCEPTION_MSG_INVALID_REFERENCE_LIST_DUPS);
            }

            for (Iterator it = colObj.iterator(); it.hasNext();) {
                String rid = ((BaseObject)it.next()).getRid();
                objVRIDs.add(VRIDs.from(rid));
            }
        }
        else {
            // A single object must be a BaseObject; its rid is parsed into a VRID.
            objVRIDs.add(VRIDs.from(((BaseObject)obj).getRid()));
        }
    }

    public static List getCategoryContext(EObject eobj)
    {
        // Uses BGServices.getEObjectPath, not the local getEObjectPath. The categories are built
        // without context of their own.
        List pathEObjects = BGServices.getEObjectPath(eobj);
        List categories = getReferenceList(pathEObjects, BaseObjectBuilder.CATEGORY, false);
        return(categories);
    }

    public static List getAssetPath(EObject eobj)
    {
        // The path objects become ASSET references without context, so any ExternalAssetReference
        // on the path is dropped.
        List pathEObjects = getEObjectPath(eobj);
        return(getReferenceList(pathEObjects, BaseObjectBuilder.ASSET, false));
    }

    public static List getEObjectPath(EObject eobj)
    {
        List pathEObjects = new LinkedList();
        VRObjectPath vrpath = VRObjects.getContext(eobj);
        if (vrpath!=null && vrpath.size()>0)
        {
            // Walks from the last index down to 0, so the list is in reverse of the path's index
            // order. A null or empty path gives an empty list.
            for (int i=vrpath.size()-1; i>=0; i--)
            {
                EObject pathObj = (EObject)vrpath.getTarget(i);
                pathEObjects.add(pathObj);
            }
        }
        return pathEObjects;
    }

    /**
     * TERM and CATEGORY reuse the Trie class types, so one int can serve both as a Trie class type
     * and as a reference type here.
     */
    protected static final int TERM = Trie.TERM;
    protected static final int CATEGORY = Trie.CATEGORY;
    protected static final int ASSET = 2;
    protected static final int CUSTOM_ATTRIBUTE = 3;
    protected static final int PRINCIPAL = 4;

    /**
     * Returns null for null input. Otherwise it builds one reference per input item in input
     * order, except ASSET items whose type is ExternalAssetReference and items of an unknown
     * refType; both are skipped, so the result can be shorter than the input.
     */
    public static List getReferenceList(List items, int refType, boolean addContext)
    {
        if (items==null)
            return(null);
        //Create list ids, in the same order as objects
        String[] rids = new String[items.size()];

        // The rids are captured before items may be replaced below, which keeps the output in the
        // caller's order.
        for (int i=0; i<items.size(); i++)
        {
            rids[i]=VRObjects.getVRID((EObject)items.get(i)).serialize();
        }

        Map rid2eobject = null;

        VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;

        if (addContext)
        {
            Set objVRIDs = new HashSet();

            for (Iterator it = items.iterator();  it.hasNext();)
            {
                objVRIDs.add(VRObjects.getVRID((EObject)it.next()));
            }
            // Objects are fetched again by VRID together with their context reference, so their
            // paths can be read. The fetch result is reached through a rid map because its order
            // may differ from the input.
            items = VRObjects.fetchByVRIDs(objVRIDs, CollectionUtil.asList(new EReference[]{InternalModelUtil.getGenericContextEReference()}));
            // Duplicate input items collapse in the set, so duplicates don't trip this check, and
            // each duplicate still maps to the same fetched object.
            if (items.size()!= objVRIDs.size())
                throw(new InvalidRequestException("Couldn't retrieve at least one of the referenced objects."));
            rid2eobject = getRid2EObjectMap(items);
        }

        List ref=new LinkedList();
        EObject obj;
        String representation;
        for (int i=0; i<rids.length; i++)
        {
            obj = (rid2eobject==null) ? (EObject)items.get(i) : (EObject)rid2eobject.get(rids[i]);
            representation = VRObjects.getRepresentation(obj);
            if (refType==TERM)
            {
                TermImpl r = (TermImpl)GlossaryFactory.getGlossaryFactory().createTerm(rids[i],representation);
                if (addContext)
                    r.setContext(getCategoryContext(obj));
                ref.add(r);
            }
            else if (refType==CATEGORY)
            {
                CategoryImpl r = (CategoryImpl)GlossaryFactory.getGlossaryFactory().createCategory(rids[i],representation);
                if (addContext)
                    r.setContext(getCategoryContext(obj));
                ref.add(r);
            }
            else if (refType==CUSTOM_ATTRIBUTE)
            {
                // For a custom attribute, the name comes from the definition's name feature rather
                // than from the representation.
                String name = (String)obj.eGet(VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeDef.name"));
                CustomAttribute r = GlossaryFactory.getGlossaryFactory().createCustomAttribute(rids[i],name);
                ref.add(r);
            }
            else if (refType==ASSET && !(ModelTempUtil.getDisplayName(obj.eClass()).equals("ExternalAssetReference")))
            {
                AssetImpl r = (AssetImpl)GlossaryFactory.getGlossaryFactory().createAsset(rids[i],representation);
                EClass eobjClass = obj.eClass();
                r.setAssetType(ModelTempUtil.getDisplayName(eobjClass));
                // Term and category assets get a resource URI and category context. Other assets
                // get no URI and use the asset path as context.
                if (GlossaryUtils.checkType(eobjClass, VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm()))
                {
                    r.setUri(GlossaryAPIResourceUtils.getTermURI(rids[i]));
                    if (addContext)
                        r.setContext(getCategoryContext(obj));
                }
                else if (GlossaryUtils.checkType(eobjClass, VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory()))
                {
                    r.setUri(GlossaryAPIResourceUtils.getCategoryURI(rids[i]));
                    if (addContext)
                        r.setContext(getCategoryContext(obj));
                }
                else
                {
                    if (addContext)
                        r.setContext(getAssetPath(obj));
                }
                ref.add(r);
            }
            else if (refType == PRINCIPAL) {
                
                String id = (String)obj.eGet(VRBG_ASCLModel.eINSTANCE.getPrincipal_principalId());
                Principal s;
                
                // User groups are named from groupName. Any other principal is built as a user
                // named by its representation.
                if (GlossaryUtils.checkType(obj.eClass(), ascl.getUserGroup())) {
                    
                    String userGroupName = (String)obj.eGet(VRBG_ASCLModel.eINSTANCE.getUserGroup_groupName());
                    
                    s = GlossaryFactory.getGlossaryFactory().createUserGroup(id);
                    ((PrincipalImpl)s).setName(userGroupName);
                    
                }
                else {
                    s = GlossaryFactory.getGlossaryFactory().createUser(id);
                    ((PrincipalImpl)s).setName(representation);
                }
                
                ref.add(s);
                
            }
        }
        
        return(ref);

    }

    /**
     * If two objects share a serialized VRID, the later one overwrites the earlier.
     */
    public static Map getRid2EObjectMap(List eObjectsList)
    {
        Map rid2object = new HashMap();
        EObject eObj;
        for (Iterator it = eObjectsList.iterator(); it.hasNext();)
        {
            eObj = (EObject)it.next();
            rid2object.put((VRObjects.getVRID(eObj).serialize()), eObj);
        }
        return(rid2object);
    }

    /**
     * Returns the serialized VRIDs in the list's iteration order.
     */
    public static List getRids(List eObjectsList)
    {
        int size = CollectionUtil.size(eObjectsList);
        ArrayList list = new ArrayList(size);
        EObject eObj;
        for (Iterator it = eObjectsList.iterator(); it.hasNext(); )
        {
            eObj = (EObject)it.next();
            list.add(VRObjects.getVRID(eObj).serialize());
        }
        return(list);
    }
}
