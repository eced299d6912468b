/*
 * Renders a tree of MDTreeNodeImpl nodes as indented text, with each node's path contexts shown
 * readably. dump first walks the whole tree and sorts every context value into RID-like strings
 * and MDO objects. Inside a read session it then fetches the objects behind those RIDs and builds
 * a display string for each one, keyed by RID. Last, it writes the tree recursively, replacing
 * each known RID in a context with its display string. setShownPathContextValuePPs should be
 * called before dump, because fillRidToReprMap calls size() on that list for each fetched object.
 */
package com.evdalio.ontology.metadataobjects.analysis.tree;

import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.impl.SerializeUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.PathContext;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.project.util.ElementPresenterStore;
import com.evdalio.persistence.hib.util.MDSUtils;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

public class TreeDumper
{
   public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved."; //$NON-NLS-1$


   // ---------- Static Fields, Constants and Initializers -----------------------------------------

   private static final String RID = "RID"; //$NON-NLS-1$
   /**
    * Keys that groupByObjType uses in fObjType2ValuesMap: MDO for FlatBaseMDObject values, RID for
    * strings that pass MDSUtils.isProbablyLegalRID.
    */
   private static final String MDO = "MDO"; //$NON-NLS-1$

   /**
    * Stripped by tryGettingRidFromDefaultRun, so "default_abc" becomes "abc".
    */
   public static final String DEFAULT_RUN_PREFIX = "default_"; //$NON-NLS-1$

   
   // ---------- Ivars -----------------------------------------------------------------------------
   
   private MDTreeNodeImpl                fRootNode;
   /**
    * Maps a RID string, built by OM2VRConverterUtil.toRID from a fetched object's VRID, to its
    * display text. fillRidToReprMap fills it and getContextRepr reads it.
    */
   private Map                          fPathContextObj2ReprMap;
   /**
    * Context values grouped under the RID or MDO key. It is rebuilt on every dump call, so entries
    * from earlier dumps do not carry over.
    */
   private MultiMap                     fObjType2ValuesMap;
   /**
    * These paths are fetched together with each RID object, and their values are appended to its
    * display text.
    */
   private List                         fShownPathContextValuePPs;  // PropertyPath
   
   
   // ---------- Ctor ------------------------------------------------------------------------------

   public TreeDumper(MDTreeNodeImpl rootNode) 
   {
      fRootNode = rootNode;
   }
  

   // ---------- Methods ---------------------------------------------------------------------------

   public void setShownPathContextValuePPs(List shownPathContextValuePPs)
   {
      fShownPathContextValuePPs = shownPathContextValuePPs;
   }

   
   /**
    * A null presenter falls back to the shared string presenter. The maps are recreated here, so
    * the representations always match the current tree.
    */
   public String dump(ElementPresenter mdoPresenter)
   {
      if (mdoPresenter == null)
         mdoPresenter = ElementPresenterStore.fStringPresenter;

      //
      // Gather the RIDs from PathContext objects 
      // so that we can represent RIDs with something (possibly) more meaningful
      // 
      fPathContextObj2ReprMap = new HashMap(64);
      fObjType2ValuesMap = new MultiSetHashMap(4, 64);
      // Must run before determinePathContextRepresentations, because the VRIDs to fetch are taken
      // from this grouping.
      groupPathContextValues(fRootNode);
      
      determinePathContextRepresentations();
      
      //
      // Finally, dump the tree
      //
      TreeStringBuffer buf = new TreeStringBuffer(1000);
      // Relies on fPathContextObj2ReprMap being filled by the step above.
      addDump(buf, mdoPresenter, fRootNode);
      
      
      return buf.toString();
   }

   
   private void determinePathContextRepresentations()
   {
      // The fetch and the map filling happen inside VRSessionsTL.runReadSession (below), so every
      // VRObjects call runs within a read session.
      final Runnable runnable = new Runnable(){
         public void run()
         {
            // Each shown path becomes a logical VRPath. When its target is not primitive, the
            // generic representation attribute is appended, so the fetched value is something that
            // can be displayed.
            final List paths =
               CollectionUtil.mapElements(fShownPathContextValuePPs, new ElementMapper() {
                  public Object map(Object o)
                  {
                     PropertyPath pp = (PropertyPath)o;
                     
                     // Pick out the property that will represent the RID
                     VRPath vrPath = pp.toLogicalPath();
                     if ( ! pp.getSimpleTargetOf().isPrimitive() )
                        vrPath = vrPath.pathByAdding(InternalModelUtil.getGenericRepresentationEAttribute());
                     return vrPath;
                  }
               });
               
            // Fetches the objects for all RID values and asks for the shown paths plus each
            // object's own generic representation attribute.
            final List eObjects =
               VRObjects.fetchByVRIDs(getPathContextVRIDs(),
                  CollectionUtil.getByAppending(paths,
                     InternalModelUtil.getGenericRepresentationEAttribute()));
            fillRidToReprMap(eObjects);
         }
      };
      
      VRSessionsTL.runReadSession(runnable);
   }
   
   
   /**
    * Turns each RID string into a serialized ID and then into a VRID, keeping the order of the RID
    * collection.
    */
   private List getPathContextVRIDs()
   {
      Collection rids = fObjType2ValuesMap.getValues(RID);
      List vrids =
         CollectionUtil.mapElements(rids,
            new ElementMapper () {

               public Object map(Object o)
               {
                  String rid = (String)o;

                  String vridStr = SerializeUtil.toSerializedID(rid);
                  return VRIDs.from(vridStr);
               }
            });
      return vrids;
   }


   /**
    * For each object, the text is the DebugUtil dump with the external flag off and the RID
    * hidden. A "<name: values>" part is then added for each shown path that has values. For
    * example, a path named owner with one value x adds "<owner: " + the list's string form + ">".
    */
   private void fillRidToReprMap(List eObjects)
   {
      for (int i = 0; i < eObjects.size(); i++)
      {
         EObject eObject = (EObject)eObjects.get(i);
         VRID vrid = VRObjects.getVRID(eObject);

         final StringBuffer buf = new StringBuffer(50);
         
         //
         // Fill the generic representation got from local virtual resource
         //
         final boolean isExternalDump = false, showRid = false;
         buf.append(DebugUtil.dump(eObject, isExternalDump, false, showRid ));
         
         //
         // Add the values of the shown property paths
         //
         for (int j = 0; j < fShownPathContextValuePPs.size(); j++)
         {
            PropertyPath pp = (PropertyPath)fShownPathContextValuePPs.get(j);

            VRPath vrPath = pp.toLogicalPath();
            List propValues = VRObjects.eGetByNavigating(eObject, vrPath);
            // Paths with no values add nothing, so no empty brackets appear.
            if ( ! CollectionUtil.isEmpty(propValues) )
            {
               buf.append("<"); buf.append(pp.getName());  //$NON-NLS-1$
               buf.append(": ");  //$NON-NLS-1$
               buf.append(propValues);
               buf.append(">");  //$NON-NLS-1$
            }
         }
         
         fPathContextObj2ReprMap.put(OM2VRConverterUtil.toRID(vrid), buf.toString());
      }
   }

   /**
    * Pre-order recursion over the whole tree. A null contexts list or a null children list just
    * means there is nothing to visit.
    */
   private void groupPathContextValues(MDTreeNodeImpl currentNode)
   {
      List contexts = currentNode.getContextsOrNullIfEmpty();
      if (contexts != null)
         for (int i = 0; i < contexts.size(); i++)
         {
            PathContext pathContext = (PathContext)contexts.get(i);
            
            Set values = pathContext.getAllValues();
            groupByObjType(values);
         }
      
      List children = currentNode.getChildren();
      if (children != null)
         for (int i = 0; i < children.size(); i++)
         {
            MDTreeNodeImpl child = (MDTreeNodeImpl)children.get(i);
            groupPathContextValues(child);
         }
   }


   /**
    * The mapper returns MDO, RID, or null for values that are neither; only the first two keys are
    * read later.
    */
   private void groupByObjType(Set values)
   {
      CollectionUtil.classify(values, fObjType2ValuesMap,
         new ElementMapper() {
            public Object map(Object o)
            {
               if (o instanceof FlatBaseMDObject)
                  return MDO;
               else if (o instanceof String)
               {
                  String s = (String)o;
                  // This is only a heuristic check: a string that fails it is never fetched and is
                  // printed as is.
                  if (MDSUtils.isProbablyLegalRID(s))
                     return RID;
               }
               
               return null; // not classifiable
            };
         }, null, true); 
   }

   
   /**
    * Strings without the prefix are returned unchanged.
    */
   private String tryGettingRidFromDefaultRun(String s)
   {
      if (s.startsWith(DEFAULT_RUN_PREFIX))
         s = s.substring(DEFAULT_RUN_PREFIX.length());
      return s;
   }


   /**
    * Writes the node line as an optional "(cut) " marker, then the presented MDO, then its
    * contexts. Children are sorted by their MDO using TO_STRING_THEN_CONTEXT_COMPARATOR. Each
    * child comes after a link line such as "- a, b ->", with links shown by local name. indent and
    * dedent are paired around each recursive call, so the depth always returns to the parent's
    * level.
    */
   private void addDump(final TreeStringBuffer buf, final ElementPresenter mdoPresenter,
      final MDTreeNodeImpl currentNode)
   {
      String cutMarker = currentNode.isCut() ? "(cut) " : ""; //$NON-NLS-1$ //$NON-NLS-2$

      final List contexts = currentNode.getContextsOrNullIfEmpty();
      buf.append(
            StringUtil.concat(new String[] { cutMarker, mdoPresenter.present(currentNode.getMDO()),
               getContextRepr(contexts)}));

      final List sortedChildren =
         CollectionUtil.getSortedCopy(
               currentNode.getChildren(),
               ComparatorUtil.getMapperComparator(new ElementMapper() {
                  public Object map(Object o)
                  {
                     return ((MDTreeNodeImpl)o).getMDO();
                  }
               }, MDObject.TO_STRING_THEN_CONTEXT_COMPARATOR));

      for (int i = 0; i < sortedChildren.size(); i++)
      {
         MDTreeNodeImpl child = (MDTreeNodeImpl)sortedChildren.get(i);
         
         Collection linksFromParent = child.getLinksFromParent();
         // Each child must have at least one link from its parent. This is checked only when
         // assertions are enabled.
         assert ! linksFromParent.isEmpty() : child;
         
         String linksAsString =
            CollectionUtil.asSortedString(linksFromParent.iterator(),
               PropertyPath.LOCAL_NAME_PRESENTER, "- ", " ->", ", ");
         buf.append(linksAsString);

         buf.indent();
         
         addDump(buf, mdoPresenter, child);
         
         buf.dedent();
      }
   }


   /**
    * Returns an empty string for a null or empty list. Otherwise each PathContext is printed with
    * a presenter that swaps mapped RIDs for their display text. Any other value goes through
    * string concatenation, so a null value prints as "null".
    */
   private String getContextRepr(List contexts)
   {
      if ( CollectionUtil.isEmpty(contexts) ) 
         return ""; //$NON-NLS-1$

      return CollectionUtil.asString(contexts, new ElementPresenter() {
         
         public String present(Object obj)
         {
            PathContext context = (PathContext)obj;
            return context.toString(new ElementPresenter() {
               public String present(Object obj)
               { 
                  String repr =  (String)fPathContextObj2ReprMap.get(obj); 
                  return repr == null ? ""+obj : repr;
               }
            });
         }
      });
   }
}
