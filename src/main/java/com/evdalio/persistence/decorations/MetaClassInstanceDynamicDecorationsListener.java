/*
 * Detects changes to one metaclass's stored instances by polling their count and latest
 * modification timestamp. changed() does all the work, and change and applyPersistedVersion are
 * empty because the stats are refreshed on every check.
 */
package com.evdalio.persistence.decorations;

import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.persistence.hib.util.MDSQueryUtils;

import java.util.Date;

import org.eclipse.emf.ecore.EClass;

/**
  * Detects changes to the instances of a metaclass through their count and latest modification timestamp.
  */

 public class MetaClassInstanceDynamicDecorationsListener implements DynamicDecorationsListener {

     private EClass eClass, ePhysicalClass;
     private long count = 0L;
     /**
      * No query result stores -1, so the first changed() call always returns true.
      */
     private long lastModified = -1L;
     public MetaClassInstanceDynamicDecorationsListener(EClass eClass) {
         this.eClass = eClass;
         // Queries name the physical class but run in the package of the given eClass.
         this.ePhysicalClass = ((OMSimpleClass) OM2VRConverterUtil.toOMConcept(eClass)).getPhysicalEClass();
     }

     protected void refreshStats() {
         String xmql = "select count(e), max(e._xmeta_modification_timestamp) from e in " +
                 this.ePhysicalClass.getName();
         Object[] row = (Object[])MDSQueryUtils.executeXMetaQuery(this.eClass.getEPackage(), xmql, null).get(0);
         this.count = ((Long)row[0]).longValue();
         // An empty class yields a null max, stored as 0. Deleting the last instance turns count 3
         // and time T into 0 and 0, which counts as a change.
         this.lastModified = row[1] == null ? 0L : ((Date)row[1]).getTime();
     }

     public boolean changed() {
         long oldCount = this.count;
         long oldLastModified = this.lastModified;
         refreshStats();
         return (oldCount != this.count || oldLastModified != this.lastModified);
     }

     public void change() {
     }

     public void applyPersistedVersion() {
     }
 }
