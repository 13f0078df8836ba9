/*
 * Value type for a named encoding: equality compares names only, hashCode comes from the name
 * alone so it agrees with equals, and toString builds a label that starts with Encoding{name=" and
 * then the name.
 */
package app.encoding;

import app.text.StringUtils;

public final class Encoding {
   public final String name;

   public Encoding(String name) {
      // Rejecting a null name here lets equals and hashCode use name without null checks.
      if (name == null) {
         throw new NullPointerException("name is null");
      } else {
         this.name = name;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Encoding)) {
         return false;
      } else {
         String otherName = ((Encoding)other).name;
         return this.name.equals(otherName);
      }
   }

   @Override
   public final int hashCode() {
      return this.name.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      String currentName = this.name;
      StringBuilder builder = new StringBuilder("Encoding{name=\"");
      return StringUtils.concat(builder, currentName, "\"}");
   }
}
