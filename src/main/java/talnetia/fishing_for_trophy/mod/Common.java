/*
 * Shared game constants: three integer status codes, the freshwater fish count, and enums that
 * name textures, game states, sounds, fish species and fish behaviour states. Textures, Sounds and
 * FishType each end in a kNum constant. That constant's ordinal equals the number of real entries
 * before it, so it can size an array or bound a loop over them. Nothing here has behaviour; the
 * values only carry meaning through the order and count of their entries.
 */
package talnetia.fishing_for_trophy.mod;

public class Common {

	/**
	 * Status codes with distinct values -1, 0 and 1, declared as boxed Integer constants rather
	 * than int.
	 */
	public static final Integer FAILURE = -1;
	public static final Integer NOTFOUND = 0;
	public static final Integer SUCCESS = 1;
	/**
	 * Equals the twelve FishType entries before kNumFish, so it matches kNumFish.ordinal(); adding
	 * a species to FishType changes that ordinal, and this value has to be changed with it.
	 */
	public static final Integer kNumFreshwaterFish = 12;
	
	/**
	 * Texture identifiers, including the font entry kFont_Regular. Sprite, Particle and GLFont
	 * pick a texture by a plain int index into MyAppData.textureSprites, not by this enum
	 * directly.
	 */
	public static enum Textures
	{
		kTexture_Background,
		kTexture_BackgroundNight,
		kTexture_Crosshair,
		kTexture_Boat,
		kFont_Regular,
		kTexture_WinGame,
		kTexture_BackButton,
		kTexture_BackButtonHi,
		kTexture_GoButton,
		kTexture_GoButtonHi,
		kTexture_eFish_Bread,
		kTexture_eFish_Green,
		kTexture_eFish_Worm,
		kTexture_eFish_Potatoes,
		kTexture_eFish_Maggot,
		kTexture_eFish_Moth,
		kTexture_eFish_Doug,
		kTexture_eFish_Peas,
		kTexture_eFish_Corn,
		kTexture_eFish_Cheese,
		kTexture_eFish_Chafer,
		kTexture_eFish_Frog,
		kTexture_eFish_Meat,
		kTexture_eFish_LivePesca,
		kTexture_eFish_LiveSwimbaits,
		kTexture_eFish_Caviar,
		kTexture_eFish_Dragonfly,
		kTexture_eFish_Grasshopper,
		kTexture_eFish_Fly,
		kTexture_eFish_Boyle,
		kTexture_BoatTop,
		kTexture_Rod1,
		kTexture_Rod2,
		kTexture_Rod3,
		kTexture_Rod3Back,
		kTexture_Rod3End,
		kTexture_RodLineEnd,
		kTexture_RodLine,
		/**
		 * These twelve fish textures follow the same order as FishType. For example, Walleye has
		 * FishType ordinal 7 and sits seven entries after kTexture_Fish_BlackCrappie, so ordinal
		 * arithmetic between the two lists lines up only while both orders match.
		 */
		kTexture_Fish_BlackCrappie,
		kTexture_Fish_Bluegill,
		kTexture_Fish_Perch,
		kTexture_Fish_LargemouthBass,
		kTexture_Fish_Muskellunge,
		kTexture_Fish_Pike,
		kTexture_Fish_SmallmouthBass,
		kTexture_Fish_Walleye,
		kTexture_Fish_Carp,
		kTexture_Fish_Catfish,
		kTexture_Fish_Rockbass,
		kTexture_Fish_Sheephead,
		kTexture_eFish_Barbel,
		kTexture_eFish_Zander,
		kTexture_eFish_Som,
		kTexture_eFish_Bleak,
		kTexture_eFish_Carp,
		kTexture_eFish_Ruff,
		kTexture_eFish_Pike,
		kTexture_eFish_SunnyBass,
		kTexture_eFish_Goby,
		kTexture_eFish_Lyn,
		kTexture_eFish_Bream,
		kTexture_eFish_Gustera,
		kTexture_eFish_Roach,
		kTexture_eFish_Seaweed,
		kTexture_eFish_Chub,
		kTexture_eFish_Acne,
		kTexture_eFish_Rotan,
		kTexture_eFish_Bluebone,
		kTexture_eFish_Burbot,
		kTexture_eFish_Crucian,
		kTexture_eFish_Crayfish,
		kTexture_eFish_Sturgeon,
		kTexture_eFish_Sevruga,
		kTexture_eFish_Pink_salmon,
		kTexture_eFish_Taimen,
		kTexture_eFish_Silver_carp_white,
		kTexture_eFish_Sazan,
		kTexture_eFish_Whitefish_amur,
		kTexture_eFish_Palia,
		kTexture_eFish_Zhereh,
		kTexture_eFish_Sterlet,
		kTexture_eFish_Perch,
		kTexture_eFish_Ram,
		kTexture_eFish_White_eye,
		kTexture_eFish_Bersh,
		kTexture_eFish_Balaamka,
		kTexture_eFish_Outrigger,
		kTexture_eFish_Snakehead,
		kTexture_eFish_Mirror_carp,
		kTexture_eFish_Kutum,
		kTexture_eFish_Chehon,
		kTexture_eFish_Chukuchan,
		kTexture_eFish_Shema,
		kTexture_eFish_Ide,
		kTexture_eFish_Gobac,
		kTexture_eFish_Gollyan,
		kTexture_eFish_Marinka,
		kTexture_eFish_Thorn,
		kTexture_eFish_Yelets,
		kTexture_eFish_Ozman,
		kTexture_eFish_Lenok,
		kTexture_eFish_Arctic_gole,
		kTexture_eFish_Baikal_omul,
		kTexture_eFish_Harius,
		kTexture_eFish_Sandstone,
		kTexture_eFish_Pinching,
		kTexture_eFish_Amur_catfish,
		kTexture_eFish_Red_broadband,
		kTexture_eFish_Yellowfire,
		kTexture_eFish_Holomyanka,
		kTexture_eFish_Beluga,
		kTexture_eFish_Required,
		kTexture_eFish_Buffafalo_bolshorty,
		kTexture_eFish_Chir,
		kTexture_eFish_Somik_american,
		kTexture_eFish_Kaluga,
		kTexture_eFish_Balmung,
		kTexture_eFish_Baikal_monster,
		kTexture_eFish_Trogeb,
		kTexture_eFish_Eastern_cod,
		kTexture_eFish_Swamp,
		kTexture_eFish_Mozambican_tilapia,
		kTexture_eFish_Alutera,
		kTexture_eFish_Gloss,
		kTexture_eFish_Carp_giant,
		kTexture_eFish_Bester,
		kTexture_eFish_Black_amur,
		kTexture_eFish_Black_buffalo,
		kTexture_eFish_Veslon,
		kTexture_eFish_Bream_amurskaya_black,
		kTexture_eFish_Push_crown,
		kTexture_eFish_Jyeltoshyok,
		kTexture_eFish_Lavrack_ordinary,
		kTexture_eFish_Lavrack_striped,
		kTexture_eFish_Tilyapia_blue,
		kTexture_eFish_Tilyapia_nile,
		kTexture_eFish_Caspian_Salmon,
		kTexture_eFish_Lake_Trout,
		kTexture_eFish_Chinook,
		kTexture_FishFinderBottom,
		kTexture_FishFinderTop,
		kTexture_FishFinderDepth,
		kTexture_FishFinderBigFish,
		kTexture_FishFinderMediumFish,
		kTexture_FishFinderLittleFish,
		kTexture_Dash,
		kTexture_ThrottleBase,
		kTexture_ThrottleHandle,
		kTexture_SteeringWheel,
		kTexture_Bubbles,
		kTexture_Splash,
		kTexture_GoldTrophy,
		kTexture_SilverTrophy,
		kTexture_BronzeTrophy,
		kTexture_BigFishAward,
		kTexture_Locked,
		/**
		 * Eleven consecutive caustic frames, so frame n of 1 to 11 is kTexture_Caustic1's ordinal
		 * plus n minus 1.
		 */
		kTexture_Caustic1, 
		kTexture_Caustic2,
		kTexture_Caustic3,
		kTexture_Caustic4,
		kTexture_Caustic5,
		kTexture_Caustic6,
		kTexture_Caustic7,
		kTexture_Caustic8,
		kTexture_Caustic9,
		kTexture_Caustic10,
		kTexture_Caustic11,
		kTexture_Tiles,
		kTexture_Fade,
		kTexture_Minimap,
		kTexture_Map,
		/**
		 * Count sentinel rather than a texture: its ordinal is the number of entries above it.
		 */
		kNumTextures
	};
	
	/**
	 * Game and menu states. Unlike Textures, Sounds and FishType, this enum has no count sentinel,
	 * so values().length gives its size.
	 */
	public static enum States
	{
		kState_StandBy,
		kState_InGame,
		kState_MainMenu,
		kState_SplashMenu,
		kState_GameResultsMenu,
		kState_Running,
		kState_LakeSelection,
		kState_ModeSelection,
		kState_Motoring,
		kState_TackleBox,
		kState_InGameMenu,
		kState_Fishing,
		kState_TakePhoto,
		kState_Results,
		kState_Guide,
		kState_TimeLimit,
		kState_UnlockedLake,
		kState_InProgress,
		kState_OptionsMenu,
		kState_Tips,
		kState_Records,
		kState_MultiplayerMode,
		kState_MultiplayerShowClients,
		kState_MultiplayerChooseHost,
		kState_DownloadData,
		kState_UnlockMenu
		
	};
	
	public static enum Sounds
	{
		kSound_Menu,
		kSound_Motor,
		kSound_BoatHit,
		kSound_LureSplash1,
		kSound_FishJump1,
		kSound_FishJump2,
		kSound_Reeling,
		kSound_FishFinder,
		kSound_ReleaseFish,
		kSound_Click,
		kSound_CloseSpool,
		kSound_Drag,
		kSound_Cast,
		kSound_LiveWell,
		kSound_SpinnerRattle,
		kSound_LureRattle,
		/**
		 * Sentinel with ordinal 16, the number of sounds above it.
		 */
		kNumSounds
	};
	
	/**
	 * Freshwater species, in the same order as the kTexture_Fish_ entries in Textures.
	 */
	public static enum FishType
	{
		kFish_BlackCrappie,
		kFish_Bluegill,
		kFish_Perch,
		kFish_LargemouthBass,
		kFish_Muskellunge,
		kFish_Pike,
		kFish_SmallmouthBass,
		kFish_Walleye,
		kFish_Carp,
		kFish_Catfish,
		kFish_Rockbass,
		kFish_Sheephead,
		
		/**
		 * Sentinel with ordinal 12, the same value as kNumFreshwaterFish.
		 */
		kNumFish
		
	};
	
	/**
	 * Fish behaviour states: nine entries with no count sentinel.
	 */
	public static enum FishState
	{
		kFishState_Nibbling,
		kFishState_TiredOut,
		kFishState_PullOut,
		kFishState_FightingLeft,
		kFishState_FightingRight,
		kFishState_FightingAway,
		kFishState_Diving,
		kFishState_Jumping,
		kFishState_Confused
	};
}
