/*
 * Declares what a view-repository factory offers: the model registry, creating, replacing,
 * deleting and listing view classes, and opening or looking up read sessions, some bound to the
 * calling thread, plus display names and query and preload settings.
 */
package com.ibm.is.vr.client;

import com.ibm.is.vr.client.model.VRModelRegistry;
import com.ibm.is.vr.client.query.VRDeleteViewException;
import com.ibm.is.vr.client.query.VRModifyViewException;
import com.ibm.is.vr.client.query.VRViewClassConfig;
import com.ibm.is.vr.client.session.VRReadSession;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

public interface VRFactory {
   VRModelRegistry getModelRegistry();

   EClass createViewClass(VRViewClassConfig config);
   
   EClass replaceViewClass(EClass oldViewClass, VRViewClassConfig config) throws VRModifyViewException;
   
   void deleteViewClass(EClass viewClass) throws VRDeleteViewException;
   

   List getAllViewClasses();
   
   VRReadSession openReadSession();
   
   
   VRReadSession openReadSessionInCurrentThread();

   /**
    * VRObjects treats a null result as no session in the current thread and throws
    * VRInvalidSessionException.
    */
   VRReadSession getReadSessionInCurrentThread();

   
   void runReadSession(final Runnable runnable);
   
   public String getDisplayName(EClass viewClass);
   
   public boolean canApplyUpperInQuery(EStructuralFeature feature);

   public int getMinPreloadedObjectsPerRef();
}
