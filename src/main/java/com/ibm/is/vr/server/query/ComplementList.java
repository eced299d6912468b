package com.ibm.is.vr.server.query;

import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A list that represents the set complement of its base collection, i.e. the complement relative to it. <br><br>
  * It is obtained by getting all objects from that base collection that are not contained in this list.
  */
public class ComplementList extends ArrayList
implements List
{  public static final String IBM_COPYRIGHT =
      "Licensed Materials – Property of Acme Vendor © Copyright Acme Vendor Ltd. 2006, 2008  All Rights Reserved.";

  /**
   * Base list the complement is taken against; while it is null, getComplement() returns an empty
   * list whatever this list holds.
   */
  private List fBase;

  public List getBase()
  { return(fBase);
  }

  /**
   * Replacing the base leaves the elements of this list unchanged.
   */
  public void setBase(List base)
  { fBase = base;
  }

  /** Returns the set complement of its base collection, i.e. all objects not in this list. */
  public List getComplement()
  { return(fBase==null)? Collections.EMPTY_LIST : CollectionUtil.getWithout(fBase, this);
  }
}
