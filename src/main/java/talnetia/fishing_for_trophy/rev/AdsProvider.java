/*
 * Lists the ad networks AdManager can use, each with four ad unit id strings: app, interstitial,
 * banner and rewarded, in constructor order. AdManager reads them through the getters. It saves
 * the chosen constant by its ordinal, so the order of the constants is part of the stored data.
 */
package talnetia.fishing_for_trophy.rev;

public enum AdsProvider {
  /**
   * GOOGLE_ADMOB is ordinal 0, the value AdManager falls back to when no provider has been saved.
   */
  GOOGLE_ADMOB(
      "YOUR_ADMOB_APP_ID",
      "YOUR_ADMOB_INTERSTITIAL_ID",
      "YOUR_ADMOB_BANNER_ID",
      "YOUR_ADMOB_REWARDED_ID"),
  HUAWEI_ADS(
      "",
      "",
      "",
      ""),
  ADCOLONY(
      "",
      "",
      "",
      "");

  public String ID_APP;
  public String ID_INTERSTITIAL;
  public String ID_BANER;
  public String ID_REWARD;

  private final String ZONE_ID_INTERSTITIAL = "testb4znbuh3n2";
  private final String ZONE_ID_BANER = "testw6vs28auh3";
  private final String ZONE_ID_REWARD = "YOUR_ADCOLONY_ZONE_ID";


  /**
   * The arguments are assigned in the order app, interstitial, banner, rewarded, matching the
   * constant declarations above.
   */
  private AdsProvider(String idApp, String idInterstitial, String idBaner, String idReward) {
    ID_APP = idApp;
    ID_INTERSTITIAL = idInterstitial;
    ID_BANER = idBaner;
    ID_REWARD = idReward;
  }


  public String getBANER() {
    return ID_BANER;
  }

  public String getREWARD() {
    return ID_REWARD;
  }

  public String getID_APP() {
    return ID_APP;
  }

  public String getINTERSTITIAL() {
    return ID_INTERSTITIAL;
  }
}
