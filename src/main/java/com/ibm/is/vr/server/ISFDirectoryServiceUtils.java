package com.ibm.is.vr.server;

import com.ascential.acs.security.EntityNotFoundException;
import com.ascential.acs.security.directory.DirectoryService;
import com.ascential.acs.security.directory.DirectoryServiceFactory;
import com.ascential.acs.security.directory.Group;
import com.ascential.acs.security.directory.User;
import com.ibm.is.glossary.settings.GlossarySettingsService;
import com.ibm.is.glossary.settings.GlossarySettingsServiceProvider;
import com.evdalio.persistence.hib.util.MDSQueryUtils;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Util class for looking up users and groups through the {@link DirectoryService}
 * and for building user full names from the user name template.
 */
public class ISFDirectoryServiceUtils {

   public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM "
      + "© Copyright IBM Corp. 2010, 2012  All Rights Reserved.";

   public static final String MESSAGEKEY_USERNAME_TEMPLATE_INVALID = "invalidUserNameTemplate";
   public static final String MESSAGEKEY_USERNAME_TEMPLATE_EMPTY = "emptyUserNameTemplate";
   public static final String MESSAGEKEY_USERNAME_TEMPLATE_MISSING_GIVENNAME_AND_FAMILYNAME = "missingGivenNameAndFamilyNameUserNameTemplate";

   private static final Logger LOGGER = ULog.getLogger(ISFDirectoryServiceUtils.class);

   /**
    * Parsed user name template: element 0 is the MessageFormat pattern and element 1 the argument
    * names. It is null until first use or update, and volatile so that a replacement is seen by
    * other threads.
    */
   private static volatile List userTemplate = null;
   
   //Maps the RIDs of Principal objects to their principal IDs
   static final String PRINCIPAL_ID_XMQL = "select rid(a), a.principalId from a in ASCLModel"
      + "::Principal where rid(a) in ({0})";

   /**
    * @return The {@link DirectoryService} object instance.
    */
   public static DirectoryService getDirectoryService() {
      try
      {
         // A new factory and implementation are created on every call.
         DirectoryServiceFactory f = new DirectoryServiceFactory();
         return f.getImplementation();
      }
      catch (Exception e)
      {
         LOGGER.error("Exception while creating new DirectoryService instance", e);
         throw new RuntimeException(e);
      }
   }

   /**
    * Returns the full name, built from the user name template, for each user
    * specified in <code>userPrincipalIds</code>.
    * @param userPrincipalIds an array of user principal IDs
    * @return A Map containing the user’s Principal ID as the Key and the full name as the value
    */ 
   public static Map<String, String> getUsersFullNameByPrincipalIds(String[] userPrincipalIds) {
      User[] usersData = getUsersByPrincipalIds(userPrincipalIds);
      HashMap<String, String> ret = new HashMap<String, String>();
      if (usersData != null) {
         for (User userData : usersData) {
            ret.put(userData.getPrincipalId(), (String) generateFullName(userData, true));
         }
      }
      return ret;
   }

   /**
    * @param userPrincipalIds User Principal Ids for which you wish to get the {@link User}.
    * @return An Array of {@link User} objects.
    */
   public static User[] getUsersByPrincipalIds(String[] userPrincipalIds) {
      User[] usersData = null;
      // Null or empty input returns null rather than an empty array and never contacts the
      // directory.
      if (userPrincipalIds != null && userPrincipalIds.length != 0) {
         try {
            DirectoryService service = getDirectoryService();
            usersData = service.getUsersById(userPrincipalIds);
         } catch (RemoteException e) {
            LOGGER.error("Exception in DirectoryService.getUsersById() with userPrincipalIds: "
                  + Arrays.toString(userPrincipalIds), e);
            throw new RuntimeException(e);
         }
      }
      return usersData;
   }

   /**
    * @param groupIds 
    * @return An array of {@link Group} objects.
    */
   public static Group[] getGroupsByPrincipalIds(String[] groupIds) {
      Group[] groupsData = null;
      // Null or empty input returns null without contacting the directory.
      if (groupIds != null && groupIds.length != 0) {
         try {
            DirectoryService service = getDirectoryService();
            groupsData = service.getGroupsById(groupIds);
         } catch (RemoteException e) {
            LOGGER.error("Exception in DirectoryService.getUsersById() with groupIds: "
                  + Arrays.toString(groupIds), e);
            throw new RuntimeException(e);
         }
      }
      return groupsData;
   }
   
   /**
    * @param rids The RIDs of the Principal objects. 
    * @return A list of arrays, each one containing items for a principal ID: first item is the
    * RID, second is the Principal ID.
    */
   public static List<Object[]> fetchPrincipalIDFromRID(Set<String> rids) {
      // Each RID is quoted and joined with commas. For example, RIDs a and b give "a","b" inside
      // the in (...) clause.
      String ridList = CollectionUtil.asString(rids, null, "\"", "\"", "\",\"");
      String xmql = StringUtil.applyPattern(PRINCIPAL_ID_XMQL, new String[] { ridList });
      List<Object[]> results = MDSQueryUtils.executeXMetaQuery("ASCLModel", xmql, null);
      return results;
    }

   /**
    * The template must contain at least one given-name alternative and at least one family-name
    * alternative. Every match is rewritten to "GIVEN NAME" or "FAMILY NAME", and failures throw
    * with a message key as the message. replaceAll treats each alternative as a regular
    * expression.
    */
   private static String normalizeTemplate(String template) throws Exception {
      if (StringUtil.isEmpty(template)) {
         throw new Exception(MESSAGEKEY_USERNAME_TEMPLATE_EMPTY);
      }
      boolean found = false;
      for (int i = 0; i < GlossarySettingsService.GIVEN_NAME_ALTERNATIVES.length; i++) {
         if (StringUtil.contains(template, GlossarySettingsService.GIVEN_NAME_ALTERNATIVES[i])) {
            template = template.replaceAll(GlossarySettingsService.GIVEN_NAME_ALTERNATIVES[i],
                  "GIVEN NAME");
            found = true;
         }
      }
      if (!found) {
         throw new Exception(MESSAGEKEY_USERNAME_TEMPLATE_MISSING_GIVENNAME_AND_FAMILYNAME);
      }
      found = false;
      for (int i = 0; i < GlossarySettingsService.FAMILY_NAME_ALTERNATIVES.length; i++) {
         if (StringUtil.contains(template, GlossarySettingsService.FAMILY_NAME_ALTERNATIVES[i])) {
            template = template.replaceAll(GlossarySettingsService.FAMILY_NAME_ALTERNATIVES[i],
                  "FAMILY NAME");
            found = true;
         }
      }
      if (found) {
         return template;
      }
      throw new Exception(MESSAGEKEY_USERNAME_TEMPLATE_MISSING_GIVENNAME_AND_FAMILYNAME);
   }

   /**
    * Returns a two-element list of pattern and argument names. Any validation failure falls back
    * to "{0} {1} {2}" with TITLE, GIVEN NAME, FAMILY NAME.
    */
   protected static List parseStewardNameTemplate(String template) {
      String pattern = null;
      List<String> arguments = new ArrayList<String>();
      try {
         template = validateAndNormalizeTemplate(template);
         // now replace <> with {} a valid parameter to MessageFormat
         template = StringUtil.replaceAllOccurences(template, "<", "{");
         template = StringUtil.replaceAllOccurences(template, ">", "}");
         // Collects the names between { and } in order. For example, "{TITLE} {GIVEN NAME} {FAMILY
         // NAME}" gives [TITLE, GIVEN NAME, FAMILY NAME].
         for (int beginIndex = template.indexOf("{"), endIndex = -1; beginIndex != -1; beginIndex = template
                  .indexOf("{", endIndex + 1)) {
            endIndex = template.indexOf("}", beginIndex + 1);
            String replaceString = template.substring(beginIndex + 1, endIndex);
            arguments.add(replaceString);
         }
         int index = 0;
         // Each name's first occurrence becomes its index, so the example becomes "{0} {1} {2}".
         for (Iterator<String> iter = arguments.iterator(); iter.hasNext();) {
            String replaceString = iter.next();
            template = template.replaceFirst(replaceString, Integer.toString(index++));
         }
         pattern = template;
      } catch (Exception ex) {
         pattern = "{0} {1} {2}";
         arguments.add("TITLE");
         arguments.add("GIVEN NAME");
         arguments.add("FAMILY NAME");
      }
      return CollectionUtil.asList(new Serializable[] { pattern, arguments.toArray() });
   }

   public static String validateAndNormalizeTemplate(String template) throws Exception {
      if (StringUtil.isEmpty(template)) {
         throw new Exception(MESSAGEKEY_USERNAME_TEMPLATE_EMPTY);
      }
      // Upper-casing makes the matching case-insensitive and lets generateFullName compare the
      // names against upper-case constants.
      template = template.toUpperCase();
      // Only the counts of < and > are compared; their order and nesting are not checked.
      if (StringUtil.countOccurrences(template, "<") != StringUtil.countOccurrences(template, ">")) {
         throw new Exception(MESSAGEKEY_USERNAME_TEMPLATE_INVALID);
      }
      template = normalizeTemplate(template);
      return template;
   }

   public static void updateUserTemplate(final String newUserTemplate) {
      // An invalid template does not throw here; the default pattern is cached instead.
      userTemplate = parseStewardNameTemplate(newUserTemplate);
   }

   public static Object generateFullName(final User userData, boolean includeTitle) {
      // Loaded lazily from the "userNameTemplateString" setting, with "<TITLE> <GIVEN NAME>
      // <FAMILY NAME>" as the default.
      if (userTemplate == null) {
         userTemplate = parseStewardNameTemplate(GlossarySettingsServiceProvider.INSTANCE
                  .getGlossarySettingsService().getByNameOrDefault(
                           "userNameTemplateString",
                           "<TITLE> <GIVEN NAME> <FAMILY NAME>"));
      }
      String pattern = (String) userTemplate.get(0);
      Object[] args = (Object[]) userTemplate.get(1);
      String[] values = new String[args.length];
      String arg;
      // Names other than these three get an empty slot.
      for (int i = 0; i < args.length; i++) {
         arg = (String) args[i];
         if (arg.equals("TITLE")) {
            values[i] = (includeTitle && userData.getTitle() != null) ? userData.getTitle() : "";
         } else if (arg.equals("FAMILY NAME")) {
            values[i] = (userData.getLastName() != null) ? userData.getLastName() : "";
         } else if (arg.equals("GIVEN NAME")) {
            values[i] = (userData.getFirstName() != null) ? userData.getFirstName() : "";
         } else {
            values[i] = "";
         }
      }
      // trim removes the spaces left at the ends by empty slots. For example, with no title, "
      // John Smith" becomes "John Smith"; inner doubled spaces remain.
      String fullName = MessageFormat.format(pattern, values).trim();
      // Used only to test whether the user has any given or family name.
      String firstLastName = ((userData.getLastName() != null ? userData.getLastName() : "") + (userData
               .getFirstName() != null ? userData.getFirstName() : "")).trim();

      // fall back to the principal ID when the user has neither given nor family name
      return StringUtil.isEmpty(firstLastName) ? userData.getPrincipalId() : fullName;
   }

   /**
    * Validates passed in <code>principalId</code>
    * 
    * @param principalId
    *           user's principal User ID
    * @return principal User ID as returned by the directory service, or null if not found
    */
   public static String  validateUserPrincipalId(String  principalId) {
      // An unknown ID returns null; a remote failure throws RuntimeException.
      String  newPrincipalId = null;
      try {
          newPrincipalId = getDirectoryService().validateUserId(principalId);
      } catch (EntityNotFoundException e) {
          LOGGER.error("Exception in DirectoryService.validateUserId() with principalId " + principalId, e);
          newPrincipalId = null;
      } catch (RemoteException e1) {
        LOGGER.error("Exception in DirectoryService.validateUserId() with principalId " + principalId, e1);
        throw new RuntimeException(e1);
      }
      return newPrincipalId;
  }
}
