/*
 * Holds int ids for XML resources, which callers pass to Android lookups such as Resources.getXml.
 * All share the 0x7f14 prefix, and the low 16 bits number the entries 0 to 6.
 */
package com.zenlarel.ainur.user;

public final class R$xml {
  public static final int file_paths = 0x7f140000;

  public static final int network_security_config = 0x7f140001;

  public static final int standalone_badge = 0x7f140002;

  public static final int standalone_badge_gravity_bottom_end = 0x7f140003;

  public static final int standalone_badge_gravity_bottom_start = 0x7f140004;

  public static final int standalone_badge_gravity_top_start = 0x7f140005;

  public static final int standalone_badge_offset = 0x7f140006;

  private R$xml() {
  }
}
