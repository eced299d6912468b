package com.evdalio.ontology.metadataobjects.validation;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementToListMapper;

import java.util.List;
import java.util.Set;

/**
 * Maps a metadata object to the list of metadata objects that depend on it.
 */

public abstract class DependentMDOsFinder extends ElementToListMapper {

  /**
   * Final, so subclasses only supply getDependents. The dependent set is turned into the list
   * ElementToListMapper expects.
   */
  @Override
  public final List mapToList(Object obj) {
    return CollectionUtil.toListByCastOrCopy(getDependents((MDObject)obj));
  }

  protected abstract Set getDependents(MDObject mdo);
}
