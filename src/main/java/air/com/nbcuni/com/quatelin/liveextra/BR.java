/*
 * Holds the integer ids that binding classes use to name bindable variables and properties. Each
 * public static final int is a compile-time constant, numbered without gaps from 0 to 195 in the
 * sorted order of the names, so there are 196 ids in all. Binding code compares an incoming
 * variable id against these constants, as the setVariable methods do with fragment, and passes
 * them to notifyPropertyChanged. Because javac inlines compile-time constants into the classes
 * that read them, a renumbered id only takes effect in callers that are compiled again.
 */
package air.com.nbcuni.com.quatelin.liveextra;

/**
 * A data binding utility class that is used by generated base classes to associate variables with ids.
 * This class contains static int fields for each variable that has a <code>{@code <variable>}</code> tag inside layout
 * files.
 */
public class BR {
  /**
   * Id 0 stands for a change to the whole observed object rather than to one property. The
   * onChangeFragment methods treat a field id equal to _all as a reason to mark their fragment
   * flag dirty and return true. Any other id, such as fragment (58), makes them return false, so
   * it causes no rebind.
   */
  public static final int _all = 0;

  /**
   * From here the names follow a case-sensitive sorted order, each one a step higher than the
   * last, so age is 1, allPlays 2 and appearances 3. _all sorts first because the underscore comes
   * before every lowercase letter.
   */
  public static final int age = 1;

  public static final int allPlays = 2;

  public static final int appearances = 3;

  public static final int assists = 4;

  public static final int away = 5;

  public static final int awayAbbr = 6;

  public static final int awayColor = 7;

  public static final int awayFaceoffs = 8;

  public static final int awayFormation = 9;

  public static final int awayHits = 10;

  public static final int awayImageUrl = 11;

  public static final int awayLocation = 12;

  public static final int awayPenaltyMinutes = 13;

  public static final int awayPlayers = 14;

  public static final int awayRoster = 15;

  public static final int awayScore = 16;

  public static final int awaySeed = 17;

  public static final int awayShots = 18;

  public static final int awayTeamAbbr = 19;

  public static final int awayTeamIcon = 20;

  public static final int awayTeamId = 21;

  public static final int awayTeamName = 22;

  public static final int ballLocations = 23;

  /**
   * This is the only id the binding classes below check. setVariable(BR.fragment, x) casts x to
   * the fragment type and calls setFragment, which announces the change with
   * notifyPropertyChanged(58). Any other id makes setVariable return false without touching state.
   */
  public static final int ballPossession = 24;

  public static final int barLength = 25;

  /**
   * binder, delegate, handler, handlers and listener (26, 39, 68, 69, 122) get ids exactly like
   * the data names do, since the class tells variables apart only by name.
   */
  public static final int binder = 26;

  public static final int blocks = 27;

  public static final int bracketItems = 28;

  public static final int bracketTopViewModel = 29;

  public static final int cleanSheets = 30;

  public static final int clickable = 31;

  public static final int clock = 32;

  public static final int color = 33;

  public static final int conference = 34;

  public static final int corners = 35;

  public static final int country = 36;

  public static final int currentPeriod = 37;

  public static final int dateOfBirth = 38;

  public static final int delegate = 39;

  public static final int detail = 40;

  public static final int division = 41;

  public static final int dots = 42;

  public static final int draws = 43;

  public static final int duels = 44;

  /**
   * Singular and plural names are separate variables with separate ids. event (45) cannot stand in
   * for events (49), nor loss (124) for losses (125).
   */
  public static final int event = 45;

  public static final int eventColor = 46;

  public static final int eventIcon = 47;

  public static final int eventSuffix = 48;

  public static final int events = 49;

  public static final int faceoffs = 50;

  public static final int finalsAwaySeed = 51;

  public static final int finalsAwayTeamIcon = 52;

  public static final int finalsAwayTeamName = 53;

  public static final int finalsHomeSeed = 54;

  public static final int finalsHomeTeamIcon = 55;

  public static final int finalsHomeTeamName = 56;

  public static final int firstName = 57;

  public static final int fragment = 58;

  public static final int gameClock = 59;

  public static final int gamesPlayed = 60;

  public static final int goalieStats = 61;

  public static final int goals = 62;

  public static final int goalsAgainst = 63;

  public static final int goalsAndShots = 64;

  public static final int goalsDiff = 65;

  public static final int goalsFor = 66;

  public static final int groupName = 67;

  public static final int handler = 68;

  public static final int handlers = 69;

  public static final int height = 70;

  public static final int highlights = 71;

  public static final int hits = 72;

  public static final int home = 73;

  public static final int homeAbbr = 74;

  public static final int homeColor = 75;

  public static final int homeFaceoffs = 76;

  public static final int homeFormation = 77;

  public static final int homeHits = 78;

  public static final int homeImageUrl = 79;

  public static final int homeLength = 80;

  public static final int homeLocation = 81;

  public static final int homePenaltyMinutes = 82;

  public static final int homePlayers = 83;

  public static final int homeRoster = 84;

  public static final int homeScore = 85;

  public static final int homeSeed = 86;

  public static final int homeShots = 87;

  /**
   * toi_long sorts directly after toi because names are compared character by character and the
   * shorter prefix comes first.
   */
  public static final int homeTeamAbbr = 88;

  public static final int homeTeamIcon = 89;

  public static final int homeTeamId = 90;

  public static final int homeTeamName = 91;

  public static final int imageUrl = 92;

  public static final int inGame = 93;

  public static final int inGameGoalieStats = 94;

  public static final int inGameKeeperStats = 95;

  public static final int inGamePlayerStats = 96;

  public static final int inGameSkaterStats = 97;

  public static final int isCaptain = 98;

  public static final int isConference = 99;

  public static final int isDefender = 100;

  public static final int isEvents = 101;

  public static final int isFinal = 102;

  public static final int isFuture = 103;

  public static final int isGoalie = 104;

  public static final int isGoalkeeper = 105;

  public static final int isHeader = 106;

  public static final int isHighlights = 107;

  public static final int isHomeTeam = 108;

  public static final int isKeeper = 109;

  public static final int isLive = 110;

  public static final int isPeriodStart = 111;

  public static final int isPlayDisabled = 112;

  public static final int isPlayoff = 113;

  public static final int isPostseason = 114;

  public static final int isSeekEnabled = 115;

  public static final int isStart = 116;

  public static final int items = 117;

  public static final int jersey = 118;

  public static final int lastName = 119;

  public static final int leftEventIcon = 120;

  public static final int leftTeamIcon = 121;

  public static final int listener = 122;

  public static final int location = 123;

  public static final int loss = 124;

  public static final int losses = 125;

  public static final int name = 126;

  public static final int networkLogo = 127;

  public static final int offsides = 128;

  public static final int ot = 129;

  public static final int overtimeLoss = 130;

  public static final int passAccuracy = 131;

  public static final int period = 132;

  public static final int pim = 133;

  public static final int playButtonVisible = 134;

  public static final int playerId = 135;

  public static final int playerImageUrl = 136;

  public static final int plays = 137;

  public static final int plusMinus = 138;

  public static final int points = 139;

  public static final int position = 140;

  public static final int post = 141;

  public static final int purpose = 142;

  public static final int redCard = 143;

  public static final int redCards = 144;

  public static final int rightTeamIcon = 145;

  public static final int rinkStats = 146;

  public static final int savePercentage = 147;

  public static final int saves = 148;

  public static final int season = 149;

  public static final int seasonGoalieStats = 150;

  public static final int seasonKeeperStats = 151;

  public static final int seasonPlayerStats = 152;

  public static final int seasonSkaterStats = 153;

  public static final int seed = 154;

  public static final int selected = 155;

  public static final int selectedStat = 156;

  public static final int shootoutGoals = 157;

  public static final int shots = 158;

  public static final int shotsFaced = 159;

  public static final int shotsOnGoal = 160;

  public static final int showDetails = 161;

  public static final int showFaceoffs = 162;

  public static final int skaterStats = 163;

  public static final int standings = 164;

  public static final int startDate = 165;

  public static final int startTime = 166;

  public static final int stat = 167;

  public static final int stats = 168;

  public static final int statsList = 169;

  public static final int streak = 170;

  public static final int sweep = 171;

  public static final int table = 172;

  public static final int tackles = 173;

  public static final int teamAbbr = 174;

  public static final int teamColor = 175;

  public static final int teamIcon = 176;

  public static final int teamId = 177;

  public static final int teamImageUrl = 178;

  public static final int teamName = 179;

  public static final int teamStats = 180;

  public static final int testSeed = 181;

  public static final int testTeamIcon = 182;

  public static final int time = 183;

  public static final int tint = 184;

  public static final int toi = 185;

  public static final int toi_long = 186;

  public static final int vendor = 187;

  public static final int viewModel = 188;

  /**
   * viewModel (188) and viewmodel (189) differ only in case yet get distinct ids. Uppercase M
   * sorts before lowercase m, which is why viewModel comes first, and a binding that checks one id
   * does not match the other.
   */
  public static final int viewmodel = 189;

  public static final int weight = 190;

  public static final int win = 191;

  public static final int winCount = 192;

  public static final int wins = 193;

  public static final int yellowCard = 194;

  /**
   * 195 is the highest id, so any variable id outside 0 to 195 matches no constant here.
   */
  public static final int yellowCards = 195;
}
