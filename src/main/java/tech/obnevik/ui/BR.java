package tech.obnevik.ui;

/**
 * Int keys for bindable property names, numbered densely from zero in alphabetical order (0 to 25,
 * then 26 on for the names the other modules' bindings add). Key 0 is _all, which stands for every
 * property at once. The other keys must stay unique.
 */
public class BR {
  public static final int _all = 0;

  public static final int cover = 1;

  public static final int darkContent = 2;

  public static final int data = 3;

  public static final int disableNav = 4;

  public static final int followed = 5;

  public static final int isCompleted = 6;

  public static final int isDarkMode = 7;

  public static final int isLead = 8;

  public static final int isLiked = 9;

  public static final int isOpenCamera = 10;

  public static final int isRecording = 11;

  public static final int isSelf = 12;

  public static final int isTest = 13;

  public static final int item = 14;

  public static final int itemData = 15;

  public static final int likesCount = 16;

  public static final int profile = 17;

  public static final int pushExtras = 18;

  public static final int selected = 19;

  public static final int showArtist = 20;

  public static final int showBio = 21;

  public static final int state = 22;

  public static final int userInfo = 23;

  public static final int userProfile = 24;

  public static final int weight = 25;

  public static final int avatar = 26;

  public static final int balance = 27;

  public static final int canDelete = 28;

  public static final int chorusData = 29;

  public static final int detailData = 30;

  public static final int giftData = 31;

  public static final int giftImage = 32;

  public static final int imageView = 33;

  public static final int needShowNo = 34;

  public static final int number = 35;

  public static final int pageMode = 36;

  public static final int searchTitle = 37;

  public static final int searchWord = 38;

  public static final int text = 39;

  public static final int topic = 40;

  public static final int trackData = 41;

  public static final int userAvatar = 42;

  public static final int userGift = 43;
}
