/*
 * Value object pairing a FileCollection with an org id. Equality compares the collection's items
 * list and the orgId, and hashCode mixes the same two values, so equal payloads hash alike. A null
 * orgId is allowed and matches only another null.
 */
package com.jalnotia.calender.holidaycalender;

public final class FilesPayload extends AbstractFilesPayload {

  public final FileCollection files;
  public final String orgId;

  public FilesPayload(FileCollection files, String orgId) {
    this.files = files;
    this.orgId = orgId;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AbstractFilesPayload) {
      FilesPayload that = (FilesPayload) o;
      if (files.items.equals(that.files.items) && (orgId == null
      ? that.orgId == null :
          orgId.equals(that.orgId))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // XORs the items hash with 1000003, multiplies by 1000003 and then XORs in orgId's hash, or 0
    // when orgId is null. With an items hash of 0 and a null orgId, the result is 1000003 squared,
    // wrapped to int.
    int h = files.items.hashCode();
    h ^= 1000003;
    h *= 1000003;
    h ^= (orgId == null) ? 0 : orgId.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "FilesPayload{"
        + "files=" + files + ", "
        + "orgId=" + orgId
        + "}";
  }
}
