/*
 * Holds the game's fixed catalogue: enums for lakes, fish, baits, spinnings, coils, fishing lines,
 * hooks and fish food, plus parallel tables of model objects that carry each item's figures. The
 * link between an enum constant and its model is purely positional: the model at index i belongs
 * to the constant whose ordinal is i, so each table must follow its enum's declaration order.
 * ConstPackStart must run once, with an Android Context, before anything reads the *_Data arrays
 * or *_DataList maps; until then the arrays are null and the maps are empty. It points each *_Data
 * array at its table, stamps every model with its constant, takes fish names from the nameFishes
 * string resource and fills the enum-keyed maps, all in shared static state.
 */
package talnetia.fishing_for_trophy.main;

import android.content.Context;

import talnetia.fishing_for_trophy.R;
import talnetia.fishing_for_trophy.fish_mod.BaitModel;
import talnetia.fishing_for_trophy.fish_mod.CoilModel;
import talnetia.fishing_for_trophy.fish_mod.FishFoodModel;
import talnetia.fishing_for_trophy.fish_mod.FishModel;
import talnetia.fishing_for_trophy.fish_mod.FishingLineModel;
import talnetia.fishing_for_trophy.fish_mod.HookModel;
import talnetia.fishing_for_trophy.fish_mod.SpinningModel;

import java.util.HashMap;
import java.util.Map;

import static talnetia.fishing_for_trophy.mod.Common.Textures.*;

/**
 * Every member is static, so the catalogue is shared through the class itself. The *_Name_ru
 * tables and the small lookup arrays are built when the class is first initialised, using the
 * nested enum constants and the kTexture_ constants from the static import. The *_Data arrays and
 * *_DataList maps are only filled by ConstPackStart.
 */
public class ConstPack {

	/**
	 * Each lake constant carries, in constructor order, a numeric ID, a background drawable, a
	 * display name, a level, a continent group and a cost; the getters below return these
	 * unchanged. For every constant as declared the ID equals ordinal(), so code may index with
	 * either.
	 */
	public enum LakeDataType //Порядок озёр
	{
		/**
		 * Argument order is ID, drawable, display name, level, continent, cost. This first lake
		 * has ID 0, level 1, continent 0 and cost 0; it is the only constant with cost 0.
		 */
		eLake_1(0, R.drawable.lure_back_dnieper, "Днепр (река)", 1, 0, 0),
		/**
		 * Levels do not follow declaration order: this lake has level 3 while eLake_9 has level 2,
		 * so a list sorted by level differs from ordinal order.
		 */
		eLake_2(1, R.drawable.lure_back_open1, "Галенбек (озеро)", 3, 0, 100),
		eLake_3(2, R.drawable.lure_back_weeds1, "Луара (река)", 5, 0, 200),
		eLake_4(3, R.drawable.lure_back_reeds1, "Уллибарри-Гамбоа (Водохранилище)", 4, 0, 300),
		eLake_5(4, R.drawable.lure_back_vistula, "Висла (река)", 8, 0, 200),
		eLake_6(5, R.drawable.lure_back_gamber, "Хамбер (река)", 9, 0, 200),
		eLake_7(6, R.drawable.lure_back_glenstrup, "Гленструп (озеро)", 7, 0, 300),
		eLake_8(7, R.drawable.lure_back_luban, "Любанское (Водохранилище)", 6, 0, 200),
		eLake_9(8, R.drawable.lure_back_ilmen, "\u0406льмень (озеро)", 2, 0, 200),
		eLake_10(9, R.drawable.lure_back_onega, "Онежское (озеро)", 3, 0, 300),
		/**
		 * First constant of continent group 1, which runs through eLake_25; costs in that group
		 * range from 1000 to 5000 (eLake_13). Worked example: eLake_11.toName() is 10, toString()
		 * is "10", toLevelLake() is 10, toContinentLake() is 1 and toCostLake() is 1500.
		 */
		eLake_11(10, R.drawable.lure_back_aydarkul, "Айдаркуль (озеро)", 10, 1, 1500),
		eLake_12(11, R.drawable.lure_back_balkhash, "Балкаш (озеро)", 12, 1, 1500),
		eLake_13(12, R.drawable.lure_back_baikal, "Байкал (озеро)", 14, 1, 5000),
		eLake_14(13, R.drawable.lure_back_volga, "Волга (река)", 11, 1, 3000),
		eLake_15(14, R.drawable.lure_back_yenisei, "Енисей (река)", 15, 1, 1500),
		eLake_16(15, R.drawable.lure_back_zeya, "Зейское (Водохранилище)", 13, 1, 1500),
		eLake_17(16, R.drawable.lure_back_neva, "Невское (озеро)", 16, 1, 2000),
		eLake_18(17, R.drawable.lure_back_taihu, "Тайху (озеро)", 12, 1, 3000),
		eLake_19(18, R.drawable.lure_back_qinghai, "Цинхай (озеро)", 17, 1, 1000),
		eLake_20(19, R.drawable.lure_back_tovada, "Товада (озеро)", 19, 1, 1000),
		eLake_21(20, R.drawable.lure_back_songtao_shuiku, "Songtao Shuiku (Водохранилище)", 18, 1, 1000),
		eLake_22(21, R.drawable.lure_back_caudalla_uva, " Уэва (озеро)", 21, 1, 1000),
		eLake_23(22, R.drawable.lure_back_ganges, "Ганг (река)", 24, 1, 1000),
		eLake_24(23, R.drawable.lure_back_urmia, "Урмия (озеро)", 22, 1, 1000),
		eLake_25(24, R.drawable.lure_back_ob, "Обь (река)", 20, 1, 1000),
		/**
		 * Continent group 2 starts here and runs to the last constant. From eLake_25 onward every
		 * lake passes the same lure_back_ob drawable, so toImg() cannot tell these lakes apart.
		 */
		eLake_26(25, R.drawable.lure_back_ob, "Тахо (озеро)", 24, 2, 1000),
		eLake_27(26, R.drawable.lure_back_ob, "Аляска (озеро)", 24, 2, 1000),
		eLake_28(27, R.drawable.lure_back_ob, "Миссисипи (река)", 24, 2, 1000),
		eLake_29(28, R.drawable.lure_back_ob, "Мексиканский залив", 24, 2, 1000),
		eLake_30(29, R.drawable.lure_back_ob, "Багамы", 25, 2, 1000),
		eLake_31(30, R.drawable.lure_back_ob, "Флорида", 25, 2, 1000),
		eLake_32(31, R.drawable.lure_back_ob, "Чапала (озеро)", 25, 2, 1000),
		eLake_33(32, R.drawable.lure_back_ob, "Ванкувер", 25, 2, 1000),
		eLake_34(33, R.drawable.lure_back_ob, "Верхн\u0454 (озеро)", 26, 2, 1000),
		eLake_35(34, R.drawable.lure_back_ob, "Миссури (река)", 26, 2, 1000),
		eLake_36(35, R.drawable.lure_back_ob, "Сен-Жан (озеро)", 26, 2, 1000),
		eLake_37(36, R.drawable.lure_back_ob, "Гудзонова затока", 26, 2, 1000),
		eLake_38(37, R.drawable.lure_back_ob, "Велике Ведмеже озеро", 26, 2, 1000),
		/**
		 * Last constant, ID 38, making 39 lakes. A lake appended after it should take ID 39 to
		 * keep ID and ordinal equal; LakeFilenames, AmbientNames and LakeFishType below hold only
		 * 15 or 16 entries, so they cover only the lowest lake indices.
		 */
		eLake_39(38, R.drawable.lure_back_ob, "Атабаска (озеро)", 26, 2, 1000);

		/**
		 * Numeric ID from the constructor's first argument; equal to ordinal() for every declared
		 * constant and returned as text by toString().
		 */
		private int nameID;
		private int img;
		private String nameLake;
		/**
		 * Level, continent group and cost as given to the constructor; among the declared
		 * constants continent takes only the values 0, 1 and 2.
		 */
		private int level;
		private int continent;
		private int cost;

		/**
		 * Stores all six arguments. The first parameter is called name but holds the numeric ID;
		 * the display string arrives separately as nameLake.
		 */
		LakeDataType(int name, int img, String nameLake, int level, int cont, int cost)
		{
			nameID = name;
			this.img = img;
			this.nameLake = nameLake;
			this.level = level;
			continent = cont;
			this.cost = cost;
		}

		/**
		 * Returns the numeric ID rather than the constant name, so concatenation and logging show
		 * "4" for eLake_5. Enum.valueOf matches name() only, so this text cannot be turned back
		 * into a constant that way; parse it as an int and index values() instead.
		 */
		@Override
		public String toString()
		{
			return String.valueOf(nameID);
		}

		/**
		 * Drawable resource ID of the lake background; several lakes share the same value.
		 */
		public int toImg()
		{
			return img;
		}

		/**
		 * Display name exactly as written in the constant, including any leading space or escape
		 * sequence it contains; no resource lookup or trimming happens.
		 */
		public String toNameLake()
		{
			return nameLake;
		}

		/**
		 * Same number as toString() but as an int; usable as an array index because it equals the
		 * ordinal.
		 */
		public int toName()
		{
			return nameID;
		}

		/**
		 * Level as stored; not monotonic in declaration order, e.g. eLake_8 returns 6 and eLake_9
		 * returns 2.
		 */
		public int toLevelLake()
		{
			return level;
		}

		/**
		 * Continent group: 0 for eLake_1 to eLake_10, 1 for eLake_11 to eLake_25, 2 for eLake_26
		 * to eLake_39.
		 */
		public int toContinentLake()
		{
			return continent;
		}

		/**
		 * Cost as stored: 0 for eLake_1, from 100 to 5000 for the others.
		 */
		public int toCostLake()
		{
			return cost;
		}
	}
	/**
	 * Fish catalogue with 89 constants, each holding a numeric ID and a drawable. ConstPackStart
	 * uses the ordinal to pick the model from Fish_Name_ru and the ID to pick the name from the
	 * nameFishes string array, so both the table and that resource must follow this declaration
	 * order.
	 */
	public enum FishDataType
	{
		/**
		 * IDs run from 0 to 88, one higher per constant. Inserting a constant in the middle shifts
		 * every later ordinal and needs matching inserts in Fish_Name_ru and in the nameFishes
		 * resource.
		 */
		eFish_Barbel(0, R.drawable.fish_barbel), //Усач
		eFish_Zander(1, R.drawable.fish_zander), //Судак
		eFish_Som(2, R.drawable.fish_som), //Сом
		eFish_Bleak(3, R.drawable.fish_bleak), //Уклейка
		eFish_Carp(4, R.drawable.fish_carp), //Карп
		eFish_Ruff(5, R.drawable.fish_ruff), //Ёрш
		eFish_Pike(6, R.drawable.fish_pike), //Щука
		eFish_SunnyBass(7, R.drawable.fish_sunny_bass), //Солнечный окунь
		eFish_Goby(8, R.drawable.fish_goby), //Бычок
		eFish_Lyn(9, R.drawable.fish_lyn), //Линь
		eFish_Bream(10, R.drawable.fish_bream), //Лещ
		eFish_Gustera(11, R.drawable.fish_gustera), //Густера
		eFish_Roach(12, R.drawable.fish_roach), //Плотва
		/**
		 * Its Fish_Name_ru entry is the only one with an empty lake array.
		 */
		eFish_Seaweed(13, R.drawable.fish_seaweed), //Водоросли
		eFish_Chub(14, R.drawable.fish_chub), //Голавль
		eFish_Acne(15, R.drawable.fish_acne), //Угорь
		eFish_Rotan(16, R.drawable.fish_rotan), //Ротан
		eFish_Bluebone(17, R.drawable.fish_bluebone), //Синец
		eFish_Burbot(18, R.drawable.fish_burbot), //Налим
		eFish_Crucian(19, R.drawable.fish_crucian), //Карась
		eFish_Crayfish(20, R.drawable.fish_crayfish), //Рак
		eFish_Sturgeon(21, R.drawable.fish_sturgeon), //Осётр
		eFish_Sevruga(22, R.drawable.fish_sevruga), //Севрюга
		eFish_Pink_salmon(23, R.drawable.fish_pink_salmon), //Горбуша
		eFish_Taimen(24, R.drawable.fish_taimen), //Таймень
		eFish_Silver_carp_white(25, R.drawable.fish_silver_carp_white), //Толстолобик белый
		eFish_Sazan(26, R.drawable.fish_sazan), //Сазан
		eFish_Whitefish_amur(27, R.drawable.fish_whitefish_amur), //Сиг амурский
		eFish_Palia(28, R.drawable.fish_palia), //Палия
		eFish_Zhereh(29, R.drawable.fish_zhereh), //Жерех
		eFish_Sterlet(30, R.drawable.fish_sterlet), //Стерлядь
		eFish_Perch(31, R.drawable.fish_perch), //Окунь
		eFish_Ram(32, R.drawable.fish_ram), //Тарань
		eFish_White_eye(33, R.drawable.fish_white_eye), //Белоглазка
		eFish_Bersh(34, R.drawable.fish_bersh), //Берш
		eFish_Balaamka(35, R.drawable.fish_balaamka), //Валаамка
		eFish_Outrigger(36, R.drawable.fish_outrigger), //Валек
		eFish_Snakehead(37, R.drawable.fish_snakehead), //Змееголов
		eFish_Mirror_carp(38, R.drawable.fish_mirror_carp), //Карп зеркальный
		eFish_Kutum(39, R.drawable.fish_kutum), //Кутум
		eFish_Chehon(40, R.drawable.fish_chehon), //Чехонь
		eFish_Chukuchan(41, R.drawable.fish_chukuchan), //Чукучан
		eFish_Shema(42, R.drawable.fish_shema), //Шемая
		eFish_Ide(43, R.drawable.fish_ide), //Язь
		eFish_Gobac(44, R.drawable.fish_gobac), //Губач
		eFish_Gollyan(45, R.drawable.fish_gollyan), //Гольян озёрный
		eFish_Marinka(46, R.drawable.fish_marinka), //Маринка
		eFish_Thorn(47, R.drawable.fish_thorn), //Шип
		eFish_Yelets(48, R.drawable.fish_yelets), //Елец
		eFish_Ozman(49, R.drawable.fish_ozman), //Осман голый
		eFish_Lenok(50, R.drawable.fish_lenok), //Ленок
		eFish_Arctic_gole(51, R.drawable.fish_arctic_gole), //Арктический голец
		eFish_Baikal_omul(52, R.drawable.fish_baikal_omul), //Байкальский омуль
		eFish_Harius(53, R.drawable.fish_harius), //Хариус
		eFish_Sandstone(54, R.drawable.fish_sandstone), //Пескарь
		eFish_Pinching(55, R.drawable.fish_pinching), //Щиповка
		eFish_Amur_catfish(56, R.drawable.fish_amur_catfish), //Амурский сом
		eFish_Red_broadband(57, R.drawable.fish_red_broadband), //Красная широколобка
		eFish_Yellowfire(58, R.drawable.fish_yellowfire), //Желтокрылка
		eFish_Holomyanka(59, R.drawable.fish_holomyanka), //Голомянка
		eFish_Beluga(60, R.drawable.fish_beluga), //Белуга
		eFish_Required(61, R.drawable.fish_required), //Баррамунди
		eFish_Buffafalo_bolshorty(62, R.drawable.fish_buffafalo_bolshorty), //Буффало большеротый
		eFish_Chir(63, R.drawable.fish_chir), //Чир
		eFish_Somik_american(64, R.drawable.fish_somik_american), //Сомик американский
		eFish_Kaluga(65, R.drawable.fish_kaluga), //Калуга
		eFish_Balmung(66, R.drawable.fish_balmung), //Балмунг
		eFish_Baikal_monster(67, R.drawable.fish_baikal_monster), //Байкальский монстр
		eFish_Trogeb(68, R.drawable.fish_trogeb), //Троегуб
		eFish_Eastern_cod(69, R.drawable.fish_eastern_cod), //Треска восточная
		eFish_Swamp(70, R.drawable.fish_swamp), //Топь
		eFish_Mozambican_tilapia(71, R.drawable.fish_mozambican_tilapia), //Мозамбикская тилапия
		eFish_Alutera(72, R.drawable.fish_alutera), //Алютера
		eFish_Gloss(73, R.drawable.fish_gloss), //Глосса
		eFish_Carp_giant(74, R.drawable.fish_carp_giant), //Карп Гигант
		eFish_Bester(75, R.drawable.fish_bester), //Бестер
		eFish_Black_amur(76, R.drawable.fish_black_amur), //Черный Амур
		eFish_Black_buffalo(77, R.drawable.fish_black_buffalo), //Черный Буффало
		eFish_Veslon(78, R.drawable.fish_veslon), //Веслонос
		eFish_Bream_amurskaya_black(79, R.drawable.fish_bream_amurskaya_black), //Чёрный Амурский Лещ
		eFish_Push_crown(80, R.drawable.fish_push_crown), //Толстолобик Пестрый
		eFish_Jyeltoshyok(81, R.drawable.fish_jyeltoshyok), //Желтощек
		eFish_Lavrack_ordinary(82, R.drawable.fish_lavrack_ordinary), //Лаврак обыкновенный
		eFish_Lavrack_striped(83, R.drawable.fish_lavrack_striped), //Лаврак полосатый
		eFish_Tilyapia_blue(84, R.drawable.fish_tilyapia_blue), //Тилапия голубая
		eFish_Tilyapia_nile(85, R.drawable.fish_tilyapia_nile), //Тилапия нильская
		eFish_Caspian_Salmon(86, R.drawable.fish_caspian_salmon), //Лосось каспийский
		eFish_Lake_Trout(87, R.drawable.fish_lake_trout), //Форель озерная
		eFish_Chinook(88, R.drawable.fish_chinook), //Чавыча
		/**
		 * The lone semicolon closes the constant list; the trailing comma before it is legal Java
		 * and lets a constant be appended without touching the previous line.
		 */
		;
		/**
		 * Numeric ID, equal to the ordinal, and drawable resource ID.
		 */
		private int nameID, img;

		/**
		 * Stores both arguments as given; nothing checks that IDs are unique or sequential.
		 */
		FishDataType(int name, int img)
		{
			nameID = name;
			this.img = img;
		}

		/**
		 * Text form of the ID, e.g. "6" for eFish_Pike, not the constant name.
		 */
		@Override
		public String toString()
		{
			return String.valueOf(nameID);
		}

		/**
		 * Drawable from the constant; separate from the kTexture_ constant that the matching
		 * FishModel receives.
		 */
		public int toImg()
		{
			return img;
		}

		/**
		 * Int ID; ConstPackStart uses it to index the nameFishes string array.
		 */
		public int toName()
		{
			return nameID;
		}
	}

	/**
	 * Bait catalogue of 20 constants, paired by ordinal with Bait_Name_ru. Each ID equals its
	 * ordinal, and each drawable is the same resource passed as the third argument of the matching
	 * BaitModel.
	 */
	public enum BaitDataType
	{
		/**
		 * ID 0; ConstPackStart pairs this constant with Bait_Name_ru[0].
		 */
		eFish_Bread(0, R.drawable.bait_bread),
		eFish_Green(1, R.drawable.bait_greenery),
		eFish_Worm(2, R.drawable.bait_worm),
		eFish_Potatoes(3, R.drawable.bait_potato),
		eFish_Maggot(4, R.drawable.bait_maggot),
		eFish_Moth(5, R.drawable.bait_moth),
		eFish_Dough(6, R.drawable.bait_dough),
		eFish_Peas(7, R.drawable.bait_peas),
		eFish_Corn(8, R.drawable.bait_corn),
		eFish_Cheese(9, R.drawable.bait_cheese),
		eFish_Chafer(10, R.drawable.bait_chafer),
		eFish_Frog(11, R.drawable.bait_frog),
		eFish_Meat(12, R.drawable.bait_meat),
		eFish_LivePesca(13, R.drawable.bait_live_pesca),
		eFish_LiveSwimbaits(14, R.drawable.bait_live_swimbaits),
		eFish_LiveCaviar(15, R.drawable.bait_live_caviar),
		eFish_LiveDragonfly(16, R.drawable.bait_live_dragonfly),
		eFish_LiveGrasshopper(17, R.drawable.bait_live_grasshopper),
		eFish_LiveFly(18, R.drawable.bait_live_fly),
		/**
		 * Last bait, ID 19. A new bait needs a BaitModel appended at index 20 of Bait_Name_ru, or
		 * ConstPackStart indexes past the end of the table.
		 */
		eFish_LiveBoyle(19, R.drawable.bait_live_boyle);
		/**
		 * ID equal to the ordinal, and drawable resource ID.
		 */
		private int nameID, img;

		/**
		 * Stores both arguments unchanged.
		 */
		BaitDataType(int name, int img)
		{
			nameID = name;
			this.img = img;
		}

		/**
		 * ID as text, e.g. "19" for eFish_LiveBoyle.
		 */
		@Override
		public String toString()
		{
			return String.valueOf(nameID);
		}

		/**
		 * Drawable resource ID, the same one the matching BaitModel holds.
		 */
		public int toImg()
		{
			return img;
		}

		/**
		 * Int ID; equals ordinal().
		 */
		public int toName()
		{
			return nameID;
		}
	}

	/**
	 * Spinning catalogue of 19 constants, paired by ordinal with Spinning_Name_ru. For every
	 * constant the enum's drawable is the same resource that the matching SpinningModel receives.
	 */
	public enum SpinningDataType
	{
		eFish_Lord(0, R.drawable.spinning_lord),
		eFish_Cottus(1, R.drawable.spinning_cottus),
		eFish_FantomPole(2, R.drawable.spinning_fantompole),
		eFish_Okama(3, R.drawable.spinning_okama),
		eFish_Cottus222(4, R.drawable.spinning_cottus222),
		eFish_Cottus777(5, R.drawable.spinning_cottus777),
		eFish_Ibero(6, R.drawable.spinning_ibero),
		eFish_CooperAdjust(7, R.drawable.spinning_cooperadjust),
		eFish_FantomPicker(8, R.drawable.spinning_fantompicker),
		/**
		 * From here the drawable number is the ordinal minus 2 (ordinal 9 uses spinning_7, ordinal
		 * 18 uses spinning_16), so the resource name cannot be derived from the ID by adding one.
		 */
		eFish_Spinning_7(9, R.drawable.spinning_7),
		eFish_Spinning_8(10, R.drawable.spinning_8),
		eFish_Spinning_9(11, R.drawable.spinning_9),
		eFish_Spinning_10(12, R.drawable.spinning_10),
		eFish_Spinning_11(13, R.drawable.spinning_11),
		/**
		 * Constant names stop echoing drawable numbers here, while the drawable still advances by
		 * one per constant.
		 */
		eFish_CooperFly(14, R.drawable.spinning_12),
		eFish_Kingston(15, R.drawable.spinning_13),
		eFish_Mamba(16, R.drawable.spinning_14),
		eFish_Viper(17, R.drawable.spinning_15),
		eFish_Viper2(18, R.drawable.spinning_16);
		/**
		 * ID equal to the ordinal, and drawable resource ID.
		 */
		private int nameID, img;

		/**
		 * Stores both arguments unchanged.
		 */
		SpinningDataType(int name, int img)
		{
			nameID = name;
			this.img = img;
		}

		/**
		 * ID as text, e.g. "18" for eFish_Viper2.
		 */
		@Override
		public String toString()
		{
			return String.valueOf(nameID);
		}

		/**
		 * Drawable resource ID.
		 */
		public int toImg()
		{
			return img;
		}

		/**
		 * Int ID; equals ordinal().
		 */
		public int toName()
		{
			return nameID;
		}
	}

	/**
	 * Coil catalogue of 20 constants, paired by ordinal with Coil_Name_ru. The enum drawables are
	 * all distinct, while the CoilModel entries reuse images (the first five share one drawable
	 * and the last six share coils_15), so toImg() and the model's drawable can name different
	 * resources.
	 */
	public enum CoilDataType
	{
		eFish_Daiwa(0, R.drawable.coils_daiwa),
		eFish_Cardinal(1, R.drawable.coils_cardinal),
		eFish_SedonaShimano(2, R.drawable.coils_sedonashimano),
		eFish_Ambidex(3, R.drawable.coils_ambidex),
		eFish_SaharaShimano(4, R.drawable.coils_saharashimano),
		/**
		 * From here the drawable number is the ordinal plus 1; eFish_coil6 has ordinal 5 and uses
		 * coils_6.
		 */
		eFish_coil6(5, R.drawable.coils_6),
		eFish_coil7(6, R.drawable.coils_7),
		eFish_coil8(7, R.drawable.coils_8),
		eFish_coil9(8, R.drawable.coils_9),
		eFish_coil10(9, R.drawable.coils_10),
		eFish_coil11(10, R.drawable.coils_11),
		eFish_coil12(11, R.drawable.coils_12),
		eFish_coil13(12, R.drawable.coils_13),
		eFish_coil14(13, R.drawable.coils_14),
		eFish_coil15(14, R.drawable.coils_15),
		eFish_coil16(15, R.drawable.coils_16),
		eFish_coil17(16, R.drawable.coils_17),
		eFish_coil18(17, R.drawable.coils_18),
		eFish_coil19(18, R.drawable.coils_19),
		eFish_coil20(19, R.drawable.coils_20);

		/**
		 * ID equal to the ordinal, and drawable resource ID.
		 */
		private int nameID, img;

		/**
		 * Stores both arguments unchanged.
		 */
		CoilDataType(int name, int img)
		{
			nameID = name;
			this.img = img;
		}

		/**
		 * ID as text, e.g. "5" for eFish_coil6.
		 */
		@Override
		public String toString()
		{
			return String.valueOf(nameID);
		}

		/**
		 * Drawable resource ID from the enum, which may differ from the CoilModel's drawable.
		 */
		public int toImg()
		{
			return img;
		}

		/**
		 * Int ID; equals ordinal().
		 */
		public int toName()
		{
			return nameID;
		}
	}

	/**
	 * Fishing-line catalogue of 19 constants, paired by ordinal with FishingLine_Name_ru. Only the
	 * ID and drawable are stored; the number in each constant name is not read anywhere in this
	 * class. From ordinal 11 on, the enum drawable (fishing_line_12 and up) differs from the
	 * model's, which stays at fishing_line_11.
	 */
	public enum FishingLineDataType
	{
		/**
		 * In this enum the drawable number is always the ordinal plus 1.
		 */
		eFish_2000(0, R.drawable.fishing_line_1),
		eFish_5000(1, R.drawable.fishing_line_2),
		eFish_8000(2, R.drawable.fishing_line_3),
		eFish_12000(3, R.drawable.fishing_line_4),
		eFish_20000(4, R.drawable.fishing_line_5),
		eFish_30000(5, R.drawable.fishing_line_6),
		eFish_40000(6, R.drawable.fishing_line_7),
		eFish_55000(7, R.drawable.fishing_line_8),
		eFish_70000(8, R.drawable.fishing_line_9),
		eFish_120000(9, R.drawable.fishing_line_10),
		eFish_170000(10, R.drawable.fishing_line_11),
		eFish_190000(11, R.drawable.fishing_line_12),
		eFish_210000(12, R.drawable.fishing_line_13),
		eFish_230000(13, R.drawable.fishing_line_14),
		eFish_260000(14, R.drawable.fishing_line_15),
		eFish_280000(15, R.drawable.fishing_line_16),
		eFish_310000(16, R.drawable.fishing_line_17),
		eFish_350000(17, R.drawable.fishing_line_18),
		eFish_390000(18, R.drawable.fishing_line_19);

		/**
		 * ID equal to the ordinal, and drawable resource ID.
		 */
		private int nameID, img;

		/**
		 * Stores both arguments unchanged.
		 */
		FishingLineDataType(int name, int img)
		{
			nameID = name;
			this.img = img;
		}

		/**
		 * ID as text, e.g. "0" for eFish_2000.
		 */
		@Override
		public String toString()
		{
			return String.valueOf(nameID);
		}

		/**
		 * Drawable resource ID from the enum, which may differ from the FishingLineModel's
		 * drawable.
		 */
		public int toImg()
		{
			return img;
		}

		/**
		 * Int ID; equals ordinal().
		 */
		public int toName()
		{
			return nameID;
		}
	}

	/**
	 * Hook catalogue of 20 constants, paired by ordinal with Hook_Name_ru. The enum's drawable
	 * number is the ordinal plus 1 for every constant, while the HookModel entries from index 15
	 * on all pass hook_15, so enum and model images differ for the last five hooks.
	 */
	public enum HookDataType
	{
		eFish_1(0, R.drawable.hook_1),
		eFish_2(1, R.drawable.hook_2),
		eFish_3(2, R.drawable.hook_3),
		eFish_4(3, R.drawable.hook_4),
		eFish_5(4, R.drawable.hook_5),
		eFish_6(5, R.drawable.hook_6),
		eFish_7(6, R.drawable.hook_7),
		eFish_8(7, R.drawable.hook_8),
		eFish_9(8, R.drawable.hook_9),
		eFish_10(9, R.drawable.hook_10),
		eFish_11(10, R.drawable.hook_11),
		eFish_12(11, R.drawable.hook_12),
		eFish_13(12, R.drawable.hook_13),
		eFish_14(13, R.drawable.hook_14),
		eFish_15(14, R.drawable.hook_15),
		eFish_16(15, R.drawable.hook_16),
		eFish_17(16, R.drawable.hook_17),
		eFish_18(17, R.drawable.hook_18),
		eFish_19(18, R.drawable.hook_19),
		/**
		 * Last hook, ID 19; Hook_Name_ru has exactly 20 entries to match.
		 */
		eFish_20(19, R.drawable.hook_20);

		/**
		 * ID equal to the ordinal, and drawable resource ID.
		 */
		private int nameID, img;

		/**
		 * Stores both arguments unchanged.
		 */
		HookDataType(int name, int img)
		{
			nameID = name;
			this.img = img;
		}

		/**
		 * ID as text, e.g. "0" for eFish_1, so the text is one below the number in the constant
		 * name.
		 */
		@Override
		public String toString()
		{
			return String.valueOf(nameID);
		}

		/**
		 * Drawable resource ID from the enum.
		 */
		public int toImg()
		{
			return img;
		}

		/**
		 * Int ID; equals ordinal().
		 */
		public int toName()
		{
			return nameID;
		}
	}

	/**
	 * Fish-food catalogue of 5 constants. Unlike the other equipment enums it also stores a
	 * display name and a level. The levels 1, 3, 5, 1, 3 are the same values passed as the last
	 * integer of the matching FishFood_Name_ru entries, so a change to one should be mirrored in
	 * the other.
	 */
	public enum FishFoodDataType
	{
		/**
		 * Argument order: ID, drawable, display name, level.
		 */
		eFish_StrawberryGeyser10(0, R.drawable.fish_food_1, "Гейзер клубника +10%", 1),
		eFish_StrawberryGeyser20(1, R.drawable.fish_food_2, "Гейзер клубника +20%", 3),
		eFish_StrawberryGeyser30(2, R.drawable.fish_food_3, "Гейзер клубника +30%", 5),
		/**
		 * The two Universal constants share one display name and differ only in ID, drawable and
		 * level, so toNameFood() alone cannot tell them apart.
		 */
		eFish_Universal05(3, R.drawable.fish_food_4, "Универсальная", 1),
		eFish_Universal10(4, R.drawable.fish_food_5, "Универсальная", 3),
	/**
	 * Trailing comma after the last constant, then the semicolon that ends the list.
	 */
	;

		/**
		 * ID equal to the ordinal, drawable resource ID and level.
		 */
		private int nameID, img, level;
		/**
		 * Display name held directly in the constant, not looked up in resources.
		 */
		private String nameFood;

		/**
		 * Stores all four arguments; the first parameter is the numeric ID, the third the display
		 * name.
		 */
		FishFoodDataType(int name, int img, String nameFood, int level)
		{
			nameID = name;
			this.img = img;
			this.nameFood = nameFood;
			this.level = level;
		}

		/**
		 * ID as text, e.g. "4" for eFish_Universal10.
		 */
		@Override
		public String toString()
		{
			return String.valueOf(nameID);
		}

		/**
		 * Drawable resource ID, the same one the matching FishFoodModel receives.
		 */
		public int toImg()
		{
			return img;
		}

		/**
		 * Int ID; equals ordinal().
		 */
		public int toName()
		{
			return nameID;
		}

		/**
		 * Display name as written; the two Universal constants return equal strings.
		 */
		public String toNameFood()
		{
			return nameFood;
		}
		/**
		 * Level as given; equals the last integer of the FishFood_Name_ru entry at the same index.
		 */
		public int toLevelFood()
		{
			return level;
		}
	}
	/**
	 * Fifteen file names, Lake1.smp to Lake15.smp; the trailing comma adds no element. Index 0
	 * holds Lake1, so index n maps to file n+1, and only indices 0 to 14 exist, fewer than the 39
	 * lake constants.
	 */
	public static String[] LakeFilenames = {"Lake1.smp", "Lake2.smp", "Lake3.smp", "Lake4.smp", "Lake5.smp",
	                                        "Lake6.smp", "Lake7.smp", "Lake8.smp", "Lake9.smp", "Lake10.smp",
	                                        "Lake11.smp", "Lake12.smp", "Lake13.smp", "Lake14.smp", "Lake15.smp",};
	/**
	 * Sixteen raw resource IDs, one more than LakeFilenames, with several resources repeated;
	 * index 15 is the highest valid one.
	 */
	public static int[] AmbientNames = {R.raw.open, R.raw.swamp, R.raw.lake2loop, R.raw.osprey, R.raw.open,
	                                    R.raw.open, R.raw.open, R.raw.open, R.raw.swamp, R.raw.osprey,
	                                    R.raw.osprey, R.raw.osprey, R.raw.osprey, R.raw.osprey, R.raw.osprey,
	                                    R.raw.osprey};

	/**
	 * Three background drawables, the same ones used as the images of eLake_2, eLake_3 and
	 * eLake_4.
	 */
	public static int[] PicNames = {R.drawable.lure_back_open1, R.drawable.lure_back_weeds1, R.drawable.lure_back_reeds1};

	/**
	 * Enum-to-model maps, created empty at class initialisation and filled only by ConstPackStart;
	 * until then get() returns null for every key. The values are the same objects held in the
	 * *_Data arrays, so a change made through a map shows through the array too.
	 */
	public static Map<FishDataType, FishModel> Fish_DataList = new HashMap<>();
	public static Map<BaitDataType, BaitModel> Bait_DataList = new HashMap<>();
	public static Map<SpinningDataType, SpinningModel> Spinning_DataList = new HashMap<>();
	public static Map<CoilDataType, CoilModel> Coil_DataList = new HashMap<>();
	public static Map<FishingLineDataType, FishingLineModel> FishingLine_DataList = new HashMap<>();
	public static Map<HookDataType, HookModel> Hook_DataList = new HashMap<>();
	public static Map<FishFoodDataType, FishFoodModel> FishFood_DataList = new HashMap<>();

	/**
	 * Active tables, null until ConstPackStart assigns each one the array object of its *_Name_ru
	 * table; the reference is shared, not copied.
	 */
	public static FishModel[] Fish_Data;
	public static BaitModel[] Bait_Data;
	public static SpinningModel[] Spinning_Data;
	public static CoilModel[] Coil_Data;
	public static FishingLineModel[] FishingLine_Data;
	public static HookModel[] Hook_Data;
	public static FishFoodModel[] FishFood_Data;

	/**
	 * Fifteen entries cycling through the same five fish three times, matching the length of
	 * LakeFilenames. Position n equals position n mod 5, e.g. index 7 gives eFish_SunnyBass, the
	 * same as index 2.
	 */
	public static FishDataType[] LakeFishType = {FishDataType.eFish_Bleak, FishDataType.eFish_Pike, FishDataType.eFish_SunnyBass,
	                                              FishDataType.eFish_Ruff, FishDataType.eFish_Carp,
	                                              FishDataType.eFish_Bleak, FishDataType.eFish_Pike, FishDataType.eFish_SunnyBass,
	                                              FishDataType.eFish_Ruff, FishDataType.eFish_Carp,
	                                              FishDataType.eFish_Bleak, FishDataType.eFish_Pike, FishDataType.eFish_SunnyBass,
	                                              FishDataType.eFish_Ruff, FishDataType.eFish_Carp,};

	/**
	 * Fish model table, 89 entries in FishDataType order; ConstPackStart gives entry i to the
	 * constant with ordinal i, so an entry out of place attaches the wrong figures and lakes to a
	 * fish. Each entry passes a name, a texture constant, six floats and an array of LakeDataType
	 * constants; the name is overwritten at start-up from the nameFishes resource. Only the fourth
	 * argument varies freely, and the last float is 1.5f for the pike entry and 1.0f elsewhere;
	 * the other floats are 0.7f, 10f, 6f and 10f in every entry.
	 */
	public static FishModel[] Fish_Name_ru =
	{
			new FishModel("Усач", kTexture_eFish_Barbel, 0.7f, 16f, 10f, 6f, 10f, 1.0f, new LakeDataType[]{LakeDataType.eLake_12,LakeDataType.eLake_2,LakeDataType.eLake_3,LakeDataType.eLake_19}),
			new FishModel("Судак", kTexture_eFish_Zander, 0.7f, 20f, 10f, 6f, 10f, 1.0f, new LakeDataType[]{LakeDataType.eLake_14,LakeDataType.eLake_12,LakeDataType.eLake_11,LakeDataType.eLake_10,LakeDataType.eLake_9,LakeDataType.eLake_7,LakeDataType.eLake_6,LakeDataType.eLake_2,LakeDataType.eLake_3}),
			new FishModel("Сом", kTexture_eFish_Som, 0.7f, 450f, 10f, 6f, 10f, 1.0f, new LakeDataType[]{LakeDataType.eLake_14,LakeDataType.eLake_12,LakeDataType.eLake_11,LakeDataType.eLake_10,LakeDataType.eLake_9,LakeDataType.eLake_8,LakeDataType.eLake_5,LakeDataType.eLake_4}),
			new FishModel("Уклейка", kTexture_eFish_Bleak, 0.7f, 0.15f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_10,LakeDataType.eLake_9,LakeDataType.eLake_8,LakeDataType.eLake_1,LakeDataType.eLake_2,LakeDataType.eLake_3,LakeDataType.eLake_4}),
			new FishModel("Карп", kTexture_eFish_Carp, 0.7f, 35f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_12,LakeDataType.eLake_8,LakeDataType.eLake_5,LakeDataType.eLake_2,LakeDataType.eLake_4}),
			new FishModel("Ерш", kTexture_eFish_Ruff, 0.7f, 0.3f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_14,LakeDataType.eLake_9,LakeDataType.eLake_8,LakeDataType.eLake_6,LakeDataType.eLake_1,LakeDataType.eLake_2}),
			new FishModel("Щука", kTexture_eFish_Pike, 0.7f, 35f, 10f, 6f, 10f, 1.5f,new LakeDataType[]{LakeDataType.eLake_14,LakeDataType.eLake_13,LakeDataType.eLake_10,LakeDataType.eLake_9,LakeDataType.eLake_8,LakeDataType.eLake_7,LakeDataType.eLake_6,LakeDataType.eLake_5,LakeDataType.eLake_3}),
			new FishModel("Солнечный окунь", kTexture_eFish_SunnyBass, 0.7f, 3f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_9,LakeDataType.eLake_8,LakeDataType.eLake_7,LakeDataType.eLake_2}),
			new FishModel("Бычек", kTexture_eFish_Goby, 0.7f, 0.3f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_1,LakeDataType.eLake_2}),
			new FishModel("Линь", kTexture_eFish_Lyn, 0.7f, 8f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_13,LakeDataType.eLake_12,LakeDataType.eLake_9,LakeDataType.eLake_8,LakeDataType.eLake_7,LakeDataType.eLake_7,LakeDataType.eLake_2,LakeDataType.eLake_4}),
			new FishModel("Лещ", kTexture_eFish_Bream, 0.7f, 9f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_14,LakeDataType.eLake_13,LakeDataType.eLake_12,LakeDataType.eLake_11,LakeDataType.eLake_10,LakeDataType.eLake_9,LakeDataType.eLake_8,LakeDataType.eLake_7,LakeDataType.eLake_6,LakeDataType.eLake_1,LakeDataType.eLake_3,LakeDataType.eLake_4}),
			new FishModel("Густера", kTexture_eFish_Gustera, 0.7f, 1.2f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_10,LakeDataType.eLake_9,LakeDataType.eLake_8,LakeDataType.eLake_1,LakeDataType.eLake_3,LakeDataType.eLake_4}),
			new FishModel("Плотва", kTexture_eFish_Roach, 0.7f, 2f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_13,LakeDataType.eLake_10,LakeDataType.eLake_9,LakeDataType.eLake_8,LakeDataType.eLake_7,LakeDataType.eLake_1,LakeDataType.eLake_3,LakeDataType.eLake_4}),
			new FishModel("Водоросли", kTexture_eFish_Seaweed, 0.7f, 1f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{}),
			new FishModel("Голавль", kTexture_eFish_Chub, 0.7f, 8f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_1,LakeDataType.eLake_3,LakeDataType.eLake_4,LakeDataType.eLake_6,LakeDataType.eLake_19}),
			new FishModel("Угорь", kTexture_eFish_Acne, 0.7f, 9f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_9,LakeDataType.eLake_5,LakeDataType.eLake_3,LakeDataType.eLake_4,LakeDataType.eLake_18,LakeDataType.eLake_19}),
			new FishModel("Ротан", kTexture_eFish_Rotan, 0.7f, 0.7f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_13,LakeDataType.eLake_1,LakeDataType.eLake_3,LakeDataType.eLake_4}),
			new FishModel("Синец", kTexture_eFish_Bluebone, 0.7f, 0.6f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_9,LakeDataType.eLake_1,LakeDataType.eLake_2,LakeDataType.eLake_3}),
			new FishModel("Налим", kTexture_eFish_Burbot, 0.7f, 24f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_6,LakeDataType.eLake_14,LakeDataType.eLake_13,LakeDataType.eLake_10,LakeDataType.eLake_9,LakeDataType.eLake_3,LakeDataType.eLake_4}),
			new FishModel("Карась", kTexture_eFish_Crucian, 0.7f, 5f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_13,LakeDataType.eLake_12,LakeDataType.eLake_10,LakeDataType.eLake_8,LakeDataType.eLake_1,LakeDataType.eLake_2,LakeDataType.eLake_3,LakeDataType.eLake_18}),
			new FishModel("Рак", kTexture_eFish_Crayfish, 0.7f, 0.5f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_2,LakeDataType.eLake_3,LakeDataType.eLake_18,LakeDataType.eLake_19}),
			new FishModel("Осетр", kTexture_eFish_Sturgeon, 0.7f, 300f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_4,LakeDataType.eLake_7,LakeDataType.eLake_17,LakeDataType.eLake_19}),
			new FishModel("Севрюга", kTexture_eFish_Sevruga, 0.7f, 65f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_4,LakeDataType.eLake_7,LakeDataType.eLake_17,LakeDataType.eLake_18}),
			new FishModel("Горбуша", kTexture_eFish_Pink_salmon, 0.7f, 5.5f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_3,LakeDataType.eLake_5,LakeDataType.eLake_7,LakeDataType.eLake_17,LakeDataType.eLake_19}),
			new FishModel("Таймень", kTexture_eFish_Taimen, 0.7f, 80f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_13,LakeDataType.eLake_4,LakeDataType.eLake_18}),
			new FishModel("Толстолобик белый", kTexture_eFish_Silver_carp_white, 0.7f, 50f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_6, LakeDataType.eLake_8, LakeDataType.eLake_4, LakeDataType.eLake_19}),
			new FishModel("Сазан", kTexture_eFish_Sazan, 0.7f, 38f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_6, LakeDataType.eLake_14, LakeDataType.eLake_13, LakeDataType.eLake_12,LakeDataType.eLake_11,  LakeDataType.eLake_8,LakeDataType.eLake_3, LakeDataType.eLake_4}),
			new FishModel("Сиг амурский", kTexture_eFish_Whitefish_amur, 0.7f, 2f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_10, LakeDataType.eLake_3, LakeDataType.eLake_2}),
			new FishModel("Палия", kTexture_eFish_Palia, 0.7f, 9.5f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_6, LakeDataType.eLake_10, LakeDataType.eLake_3, LakeDataType.eLake_4}),
			new FishModel("Жерех", kTexture_eFish_Zhereh, 0.7f, 16f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_14, LakeDataType.eLake_11, LakeDataType.eLake_9, LakeDataType.eLake_5, LakeDataType.eLake_1,LakeDataType.eLake_2, LakeDataType.eLake_3, LakeDataType.eLake_4}),
			new FishModel("Стерлядь", kTexture_eFish_Sterlet, 0.7f, 16f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_14, LakeDataType.eLake_10, LakeDataType.eLake_4, LakeDataType.eLake_7, LakeDataType.eLake_18}),
			new FishModel("Окунь", kTexture_eFish_Perch, 0.7f, 5f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_14, LakeDataType.eLake_13,LakeDataType.eLake_11, LakeDataType.eLake_10,LakeDataType.eLake_9, LakeDataType.eLake_8, LakeDataType.eLake_7,LakeDataType.eLake_6, LakeDataType.eLake_1, LakeDataType.eLake_2}),
			new FishModel("Тарань", kTexture_eFish_Ram, 0.7f, 2f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_1, LakeDataType.eLake_2, LakeDataType.eLake_3}),
			new FishModel("Белоглазка", kTexture_eFish_White_eye, 0.7f, 1f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_1, LakeDataType.eLake_2, LakeDataType.eLake_3,LakeDataType.eLake_11,LakeDataType.eLake_19}),
			new FishModel("Берш", kTexture_eFish_Bersh, 0.7f, 1.5f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_1, LakeDataType.eLake_2, LakeDataType.eLake_3}),
			new FishModel("Валаамка", kTexture_eFish_Balaamka, 0.7f, 2f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_1, LakeDataType.eLake_3, LakeDataType.eLake_17}),
			new FishModel("Валек", kTexture_eFish_Outrigger, 0.7f, 2.2f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_3, LakeDataType.eLake_4, LakeDataType.eLake_19}),
			new FishModel("Змееголов", kTexture_eFish_Snakehead, 0.7f, 12f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_11, LakeDataType.eLake_4, LakeDataType.eLake_2, LakeDataType.eLake_7}),
			new FishModel("Карп зеркальный", kTexture_eFish_Mirror_carp, 0.7f, 35f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_8, LakeDataType.eLake_3, LakeDataType.eLake_4,LakeDataType.eLake_11, LakeDataType.eLake_19}),
			new FishModel("Кутум", kTexture_eFish_Kutum, 0.7f, 8f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_2, LakeDataType.eLake_3, LakeDataType.eLake_6, LakeDataType.eLake_18, LakeDataType.eLake_19}),
			new FishModel("Чехонь", kTexture_eFish_Chehon, 0.7f, 2f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_11, LakeDataType.eLake_10, LakeDataType.eLake_9, LakeDataType.eLake_2, LakeDataType.eLake_4}),
			new FishModel("Чукучан", kTexture_eFish_Chukuchan, 0.7f, 2f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_1, LakeDataType.eLake_6, LakeDataType.eLake_3}),
			new FishModel("Шемая", kTexture_eFish_Shema, 0.7f, 0.3f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_1, LakeDataType.eLake_2, LakeDataType.eLake_19}),
			new FishModel("Язь", kTexture_eFish_Ide, 0.7f, 8f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_14, LakeDataType.eLake_13, LakeDataType.eLake_11, LakeDataType.eLake_10, LakeDataType.eLake_9,LakeDataType.eLake_1, LakeDataType.eLake_3}),
			new FishModel("Губач", kTexture_eFish_Gobac, 0.7f, 0.12f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_12, LakeDataType.eLake_15, LakeDataType.eLake_17, LakeDataType.eLake_18}),
			new FishModel("Гольян озерный", kTexture_eFish_Gollyan, 0.7f, 0.14f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_13, LakeDataType.eLake_12, LakeDataType.eLake_18}),
			new FishModel("Маринка", kTexture_eFish_Marinka, 0.7f, 4f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_12, LakeDataType.eLake_15}),
			new FishModel("Шип", kTexture_eFish_Thorn, 0.7f, 80f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_12, LakeDataType.eLake_17, LakeDataType.eLake_18}),
			new FishModel("Елец", kTexture_eFish_Yelets, 0.7f, 0.4f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_13, LakeDataType.eLake_12, LakeDataType.eLake_15}),
			new FishModel("Осман голый", kTexture_eFish_Ozman, 0.7f, 3f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_12, LakeDataType.eLake_15, LakeDataType.eLake_18}),
			new FishModel("Ленок", kTexture_eFish_Lenok, 0.7f, 8f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_13, LakeDataType.eLake_11}),
			new FishModel("Арктический голец", kTexture_eFish_Arctic_gole, 0.7f, 15f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_13}),
			new FishModel("Байкальский омуль", kTexture_eFish_Baikal_omul, 0.7f, 4.5f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_13, LakeDataType.eLake_15}),
			new FishModel("Хариус", kTexture_eFish_Harius, 0.7f, 1.5f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_13, LakeDataType.eLake_17}),
			new FishModel("Пескарь", kTexture_eFish_Sandstone, 0.7f, 0.22f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_13, LakeDataType.eLake_11}),
			new FishModel("Щиповка", kTexture_eFish_Pinching, 0.7f, 0.4f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_13, LakeDataType.eLake_17}),
			new FishModel("Амурский сом", kTexture_eFish_Amur_catfish, 0.7f, 12f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_13, LakeDataType.eLake_15}),
			new FishModel("Красная широколобка", kTexture_eFish_Red_broadband, 0.7f, 0.5f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_13}),
			new FishModel("Желтокрылка", kTexture_eFish_Yellowfire, 0.7f, 0.2f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_13, LakeDataType.eLake_15}),
			new FishModel("Голомянка", kTexture_eFish_Holomyanka, 0.7f, 0.2f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_6,LakeDataType.eLake_11,LakeDataType.eLake_13}),
			new FishModel("Белуга", kTexture_eFish_Beluga, 0.7f, 1000f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_14,LakeDataType.eLake_17,LakeDataType.eLake_18,LakeDataType.eLake_19}),
			new FishModel("Баррамунди", kTexture_eFish_Required, 0.7f, 70f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_17, LakeDataType.eLake_15}),
			new FishModel("Буффало Большеротый", kTexture_eFish_Buffafalo_bolshorty, 0.7f, 40f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_12,LakeDataType.eLake_14}),
			new FishModel("Чир", kTexture_eFish_Chir, 0.7f, 12f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_11,LakeDataType.eLake_13, LakeDataType.eLake_15}),
			new FishModel("Сомик Американский", kTexture_eFish_Somik_american, 0.7f, 10f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_14,LakeDataType.eLake_16}),
			new FishModel("Калуга", kTexture_eFish_Kaluga, 0.7f, 1140f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_15,LakeDataType.eLake_14}),
			new FishModel("Балмунг", kTexture_eFish_Balmung, 0.7f, 70f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_16, LakeDataType.eLake_12,LakeDataType.eLake_15}),
			new FishModel("Байкальский Монстр", kTexture_eFish_Baikal_monster, 0.7f, 3000f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_13}),
			new FishModel("Троегуб", kTexture_eFish_Trogeb, 0.7f, 0.4f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_13,LakeDataType.eLake_18}),
			new FishModel("Tреска Восточная", kTexture_eFish_Eastern_cod, 0.7f, 24f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_14, LakeDataType.eLake_16,LakeDataType.eLake_19}),
			new FishModel("Топь", kTexture_eFish_Swamp, 0.7f, 20f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_11, LakeDataType.eLake_14, LakeDataType.eLake_13}),
			new FishModel("Мозамбикская Тиляпия", kTexture_eFish_Mozambican_tilapia, 0.7f, 1.5f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_14, LakeDataType.eLake_16, LakeDataType.eLake_19}),
			new FishModel("Алютера", kTexture_eFish_Alutera, 0.7f, 3.5f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_14, LakeDataType.eLake_12}),
			new FishModel("Глосса", kTexture_eFish_Gloss, 0.7f, 3f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_14, LakeDataType.eLake_15}),
			new FishModel("Карп Гигант", kTexture_eFish_Carp_giant, 0.7f, 350f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_14, LakeDataType.eLake_15}),
			new FishModel("Бестер", kTexture_eFish_Bester, 0.7f, 30f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_14, LakeDataType.eLake_16}),
			new FishModel("Черный Амур", kTexture_eFish_Black_amur, 0.7f, 30f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_13, LakeDataType.eLake_15}),
			new FishModel("Черный Буффало", kTexture_eFish_Black_buffalo, 0.7f, 37f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_15, LakeDataType.eLake_16}),
			new FishModel("Веслонос", kTexture_eFish_Veslon, 0.7f, 700f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_14, LakeDataType.eLake_17, LakeDataType.eLake_18}),
			new FishModel("Чёрный Амурский Лещ", kTexture_eFish_Bream_amurskaya_black, 0.7f, 4f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_14, LakeDataType.eLake_17, LakeDataType.eLake_19}),
			new FishModel("Толстолобик Пестрый", kTexture_eFish_Push_crown, 0.7f, 80f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_12, LakeDataType.eLake_13, LakeDataType.eLake_15}),
			new FishModel("Желтощек", kTexture_eFish_Jyeltoshyok, 0.7f, 40f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_16, LakeDataType.eLake_15,LakeDataType.eLake_17, LakeDataType.eLake_19}),
			new FishModel("Лаврак Обыкновенный", kTexture_eFish_Lavrack_ordinary, 0.7f, 15f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_13, LakeDataType.eLake_16}),
			new FishModel("Лаврак Полосатый", kTexture_eFish_Lavrack_striped, 0.7f, 4f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_12, LakeDataType.eLake_14}),
			new FishModel("Тилапия Голубая", kTexture_eFish_Tilyapia_blue, 0.7f, 2.7f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_13, LakeDataType.eLake_15}),
			new FishModel("Тилапия Нильская", kTexture_eFish_Tilyapia_nile, 0.7f, 4.3f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_12, LakeDataType.eLake_16}),
			new FishModel("Лосось Каспийский", kTexture_eFish_Caspian_Salmon, 0.7f, 52.7f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_6, LakeDataType.eLake_7,LakeDataType.eLake_10, LakeDataType.eLake_14, LakeDataType.eLake_15, LakeDataType.eLake_17, LakeDataType.eLake_18}),
			new FishModel("Форель Озерная", kTexture_eFish_Lake_Trout, 0.7f, 8.7f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_6, LakeDataType.eLake_7,LakeDataType.eLake_10, LakeDataType.eLake_14, LakeDataType.eLake_16, LakeDataType.eLake_17, LakeDataType.eLake_18}),
			new FishModel("Чавыча", kTexture_eFish_Chinook, 0.7f, 61.7f, 10f, 6f, 10f, 1.0f,new LakeDataType[]{LakeDataType.eLake_17,LakeDataType.eLake_18}),

	};

	/**
	 * Bait model table, 20 entries in BaitDataType order. Each passes a name, a texture constant,
	 * the same drawable as the matching enum constant, three integers and an array of FishDataType
	 * constants. Across entries the first integer ranges from 3 to 35, the second from 2 to 500
	 * and the third from 1 to 12; the names here are kept, since ConstPackStart only sets type on
	 * baits.
	 */
	public static BaitModel[] Bait_Name_ru =
	{
			new BaitModel("Хлеб", kTexture_eFish_Bread, R.drawable.bait_bread, 20, 2, 1,
					new FishDataType[]{FishDataType.eFish_Sturgeon, FishDataType.eFish_Barbel, FishDataType.eFish_Bleak, FishDataType.eFish_Gustera, FishDataType.eFish_Roach, FishDataType.eFish_Crayfish, FishDataType.eFish_Gollyan, FishDataType.eFish_Gloss}),
			new BaitModel("Зелень", kTexture_eFish_Green, R.drawable.bait_greenery, 15, 3, 3,
					new FishDataType[]{FishDataType.eFish_Sazan, FishDataType.eFish_Silver_carp_white, FishDataType.eFish_Barbel, FishDataType.eFish_Goby, FishDataType.eFish_Lyn, FishDataType.eFish_Bream, FishDataType.eFish_Gustera, FishDataType.eFish_Roach, FishDataType.eFish_Gollyan, FishDataType.eFish_Gloss, FishDataType.eFish_Mozambican_tilapia, FishDataType.eFish_Push_crown}),
			new BaitModel("Червь", kTexture_eFish_Worm, R.drawable.bait_worm, 20, 3, 2,
					new FishDataType[]{FishDataType.eFish_Zhereh, FishDataType.eFish_Sevruga, FishDataType.eFish_Sturgeon, FishDataType.eFish_Barbel, FishDataType.eFish_Carp, FishDataType.eFish_Ruff, FishDataType.eFish_Goby, FishDataType.eFish_Lyn, FishDataType.eFish_Bream, FishDataType.eFish_Bream, FishDataType.eFish_Gustera, FishDataType.eFish_Roach, FishDataType.eFish_Burbot, FishDataType.eFish_Crucian, FishDataType.eFish_Chub, FishDataType.eFish_Rotan, FishDataType.eFish_Bluebone, FishDataType.eFish_Acne, FishDataType.eFish_Crayfish, FishDataType.eFish_Bleak, FishDataType.eFish_Outrigger, FishDataType.eFish_Kutum, FishDataType.eFish_Chehon, FishDataType.eFish_Chukuchan, FishDataType.eFish_Shema, FishDataType.eFish_Ide, FishDataType.eFish_Holomyanka, FishDataType.eFish_Yellowfire, FishDataType.eFish_Red_broadband, FishDataType.eFish_Sandstone, FishDataType.eFish_Yelets, FishDataType.eFish_Marinka, FishDataType.eFish_Gobac, FishDataType.eFish_Veslon,FishDataType.eFish_Eastern_cod}),
			new BaitModel("Картофель", kTexture_eFish_Potatoes, R.drawable.bait_potato, 15, 4, 3,
					new FishDataType[]{FishDataType.eFish_Carp, FishDataType.eFish_Crucian, FishDataType.eFish_Crayfish, FishDataType.eFish_Mirror_carp}),
			new BaitModel("Опарыш", kTexture_eFish_Maggot, R.drawable.bait_maggot, 20, 6, 1,
					new FishDataType[]{FishDataType.eFish_Sterlet, FishDataType.eFish_Zhereh, FishDataType.eFish_Palia, FishDataType.eFish_Sazan, FishDataType.eFish_Barbel, FishDataType.eFish_Lyn, FishDataType.eFish_Bream, FishDataType.eFish_Gustera, FishDataType.eFish_Roach, FishDataType.eFish_Crucian, FishDataType.eFish_Rotan, FishDataType.eFish_Bluebone, FishDataType.eFish_Bleak, FishDataType.eFish_Ram, FishDataType.eFish_White_eye, FishDataType.eFish_Outrigger, FishDataType.eFish_Chukuchan, FishDataType.eFish_Shema, FishDataType.eFish_Ide, FishDataType.eFish_Holomyanka, FishDataType.eFish_Sandstone, FishDataType.eFish_Harius, FishDataType.eFish_Yelets, FishDataType.eFish_Marinka, FishDataType.eFish_Gobac, FishDataType.eFish_Chir, FishDataType.eFish_Eastern_cod}),
			new BaitModel("Мотыль", kTexture_eFish_Moth, R.drawable.bait_moth, 25, 7, 2,
					new FishDataType[]{FishDataType.eFish_Sterlet, FishDataType.eFish_Zhereh, FishDataType.eFish_Palia, FishDataType.eFish_Sazan, FishDataType.eFish_Barbel, FishDataType.eFish_Carp, FishDataType.eFish_Lyn, FishDataType.eFish_Bream, FishDataType.eFish_Roach, FishDataType.eFish_Crucian, FishDataType.eFish_Chub, FishDataType.eFish_Bluebone, FishDataType.eFish_Bleak, FishDataType.eFish_Ram, FishDataType.eFish_White_eye, FishDataType.eFish_Bersh, FishDataType.eFish_Balaamka, FishDataType.eFish_Outrigger, FishDataType.eFish_Kutum, FishDataType.eFish_Chehon, FishDataType.eFish_Shema, FishDataType.eFish_Ide, FishDataType.eFish_Holomyanka, FishDataType.eFish_Red_broadband, FishDataType.eFish_Pinching, FishDataType.eFish_Sandstone, FishDataType.eFish_Lenok, FishDataType.eFish_Yelets, FishDataType.eFish_Marinka, FishDataType.eFish_Gobac, FishDataType.eFish_Black_buffalo, FishDataType.eFish_Buffafalo_bolshorty,FishDataType.eFish_Chir, FishDataType.eFish_Alutera, FishDataType.eFish_Trogeb}),
			new BaitModel("Тесто", kTexture_eFish_Doug, R.drawable.bait_dough, 35, 6, 1,
					new FishDataType[]{FishDataType.eFish_Sturgeon, FishDataType.eFish_Barbel, FishDataType.eFish_Bleak, FishDataType.eFish_Gustera, FishDataType.eFish_Roach}),
			new BaitModel("Горошек", kTexture_eFish_Peas, R.drawable.bait_peas, 20, 10, 3,
					new FishDataType[]{FishDataType.eFish_Carp, FishDataType.eFish_Crayfish, FishDataType.eFish_Bream, FishDataType.eFish_Roach, FishDataType.eFish_Gustera, FishDataType.eFish_Acne, FishDataType.eFish_Mirror_carp}),
			new BaitModel("Кукуруза", kTexture_eFish_Corn, R.drawable.bait_corn, 15, 10, 3,
					new FishDataType[]{FishDataType.eFish_Sturgeon, FishDataType.eFish_Carp, FishDataType.eFish_Bream, FishDataType.eFish_Crucian, FishDataType.eFish_Mirror_carp}),
			new BaitModel("Сыр", kTexture_eFish_Cheese, R.drawable.bait_cheese, 20, 11, 3,
					new FishDataType[]{FishDataType.eFish_Roach, FishDataType.eFish_Lyn, FishDataType.eFish_Carp, FishDataType.eFish_Acne, FishDataType.eFish_Gloss}),
			new BaitModel("Короед", kTexture_eFish_Chafer, R.drawable.bait_chafer, 10, 12, 4,
					new FishDataType[]{FishDataType.eFish_Whitefish_amur, FishDataType.eFish_Ruff, FishDataType.eFish_Perch, FishDataType.eFish_Bream, FishDataType.eFish_Bream, FishDataType.eFish_Gustera, FishDataType.eFish_Crucian, FishDataType.eFish_Chub, FishDataType.eFish_White_eye, FishDataType.eFish_Bersh, FishDataType.eFish_Baikal_omul, FishDataType.eFish_Ozman, FishDataType.eFish_Thorn, FishDataType.eFish_Marinka, FishDataType.eFish_Veslon}),
			new BaitModel("Лягушка", kTexture_eFish_Frog, R.drawable.bait_frog, 10, 15, 4,
					new FishDataType[]{FishDataType.eFish_Taimen, FishDataType.eFish_Som, FishDataType.eFish_Burbot, FishDataType.eFish_Amur_catfish, FishDataType.eFish_Somik_american}),
			new BaitModel("Мясо", kTexture_eFish_Meat, R.drawable.bait_meat, 15, 20, 5,
					new FishDataType[]{FishDataType.eFish_Goby, FishDataType.eFish_Som, FishDataType.eFish_Burbot, FishDataType.eFish_Chub, FishDataType.eFish_Rotan, FishDataType.eFish_Acne, FishDataType.eFish_Balmung,FishDataType.eFish_Somik_american}),
			new BaitModel("Живец Pesca", kTexture_eFish_LivePesca, R.drawable.bait_live_pesca, 10, 25, 6,
					new FishDataType[]{FishDataType.eFish_Sterlet, FishDataType.eFish_Palia, FishDataType.eFish_Taimen, FishDataType.eFish_Pink_salmon, FishDataType.eFish_Sevruga, FishDataType.eFish_SunnyBass, FishDataType.eFish_Ruff, FishDataType.eFish_Perch, FishDataType.eFish_Pike, FishDataType.eFish_Zander, FishDataType.eFish_Burbot, FishDataType.eFish_Rotan, FishDataType.eFish_Acne, FishDataType.eFish_Bersh, FishDataType.eFish_Snakehead, FishDataType.eFish_Amur_catfish, FishDataType.eFish_Arctic_gole, FishDataType.eFish_Thorn, FishDataType.eFish_Required}),
			new BaitModel("Живец Swimbaits", kTexture_eFish_LiveSwimbaits, R.drawable.bait_live_swimbaits, 10, 25, 6,
					new FishDataType[]{FishDataType.eFish_Sterlet, FishDataType.eFish_Palia, FishDataType.eFish_Taimen, FishDataType.eFish_Pink_salmon, FishDataType.eFish_Sevruga, FishDataType.eFish_SunnyBass, FishDataType.eFish_Ruff, FishDataType.eFish_Perch, FishDataType.eFish_Pike, FishDataType.eFish_Zander, FishDataType.eFish_Burbot, FishDataType.eFish_Rotan, FishDataType.eFish_Acne, FishDataType.eFish_Bersh, FishDataType.eFish_Snakehead, FishDataType.eFish_Beluga, FishDataType.eFish_Amur_catfish, FishDataType.eFish_Thorn, FishDataType.eFish_Lavrack_ordinary, FishDataType.eFish_Lavrack_striped, FishDataType.eFish_Balmung, FishDataType.eFish_Required, FishDataType.eFish_Bester}),
			new BaitModel("Икра", kTexture_eFish_Caviar, R.drawable.bait_live_caviar, 3, 500, 12,
					new FishDataType[]{FishDataType.eFish_Palia, FishDataType.eFish_Caspian_Salmon, FishDataType.eFish_Chinook, FishDataType.eFish_Arctic_gole, FishDataType.eFish_Tilyapia_blue, FishDataType.eFish_Tilyapia_nile, FishDataType.eFish_Baikal_monster, FishDataType.eFish_Black_buffalo, FishDataType.eFish_Buffafalo_bolshorty , FishDataType.eFish_Jyeltoshyok}),

			new BaitModel("Стрекоза", kTexture_eFish_Dragonfly, R.drawable.bait_live_dragonfly, 5, 150, 11,
					new FishDataType[]{FishDataType.eFish_Perch, FishDataType.eFish_Ide, FishDataType.eFish_Chub, FishDataType.eFish_Roach, FishDataType.eFish_Bream, FishDataType.eFish_Carp, FishDataType.eFish_Bluebone, FishDataType.eFish_Zhereh, FishDataType.eFish_Sazan,FishDataType.eFish_Tilyapia_blue,FishDataType.eFish_Tilyapia_nile, FishDataType.eFish_Trogeb}),
			new BaitModel("Кузнечик", kTexture_eFish_Grasshopper, R.drawable.bait_live_grasshopper, 7, 25, 10,
					new FishDataType[]{FishDataType.eFish_Ide, FishDataType.eFish_Chub, FishDataType.eFish_Zhereh, FishDataType.eFish_Bleak, FishDataType.eFish_Roach, FishDataType.eFish_Swamp,FishDataType.eFish_Trogeb}),
			new BaitModel("Муха", kTexture_eFish_Fly, R.drawable.bait_live_fly, 5, 250, 9,
					new FishDataType[]{FishDataType.eFish_Harius, FishDataType.eFish_Lake_Trout,FishDataType.eFish_Caspian_Salmon,FishDataType.eFish_Swamp,FishDataType.eFish_Kaluga}),
			new BaitModel("Бойл", kTexture_eFish_Boyle, R.drawable.bait_live_boyle, 10, 40, 6,
					new FishDataType[]{FishDataType.eFish_Sazan, FishDataType.eFish_Carp,FishDataType.eFish_Carp_giant, FishDataType.eFish_Black_amur,FishDataType.eFish_Whitefish_amur,FishDataType.eFish_Bream_amurskaya_black}),
	};

	/**
	 * Spinning model table, 19 entries in SpinningDataType order: a label, the same drawable as
	 * the enum, two integers, a float and a final integer. Going down the list the second integer
	 * rises from 10 to 18000, the float from 0.7 to 165.5, and the last integer climbs from 1 to
	 * 10, mostly two entries per value.
	 */
	public static SpinningModel[] Spinning_Name_ru =
	{

			new SpinningModel("Lord", R.drawable.spinning_lord, 25, 10, 0.7f, 1),
			new SpinningModel("Cottus", R.drawable.spinning_cottus, 12, 25, 1.3f, 2),
			new SpinningModel("Fantom Pole", R.drawable.spinning_fantompole, 15, 35, 2.8f, 2),
			new SpinningModel("Okama", R.drawable.spinning_okama, 17, 50, 4.2f, 3),
			new SpinningModel("Cottus 245", R.drawable.spinning_cottus222, 10, 70, 7.5f, 3),
			new SpinningModel("Cottus 765", R.drawable.spinning_cottus777, 23, 160, 12.3f, 4),
			new SpinningModel("Ibero", R.drawable.spinning_ibero, 10, 180, 18.6f, 4),
			new SpinningModel("Cooper Adjust", R.drawable.spinning_cooperadjust, 15, 250, 25.2f, 5),
			new SpinningModel("Fantom Picker", R.drawable.spinning_fantompicker, 8, 320, 32.7f, 5),
			new SpinningModel("7", R.drawable.spinning_7, 25, 430, 43.8f, 6),
			new SpinningModel("8", R.drawable.spinning_8, 18, 600, 50.7f, 6),
			new SpinningModel("9", R.drawable.spinning_9, 12, 900, 55.7f, 7),
			new SpinningModel("10", R.drawable.spinning_10, 20, 1550, 62.7f, 7),
			new SpinningModel("11", R.drawable.spinning_11, 15, 2800, 65.7f, 8),
			new SpinningModel("11 Fly", R.drawable.spinning_12, 20, 4260, 72.7f, 8),
			new SpinningModel("Kingston", R.drawable.spinning_13, 15, 6800, 80.2f, 9),
			new SpinningModel("Mamba", R.drawable.spinning_14, 20, 8200, 95.4f, 9),
			new SpinningModel("Viper", R.drawable.spinning_15, 15, 12000, 120.5f, 10),
			new SpinningModel("Viper 2", R.drawable.spinning_16, 16, 18000, 165.5f, 10),
	};

	/**
	 * Coil model table, 20 entries in CoilDataType order, with the same argument shape as the
	 * spinning table. The second integer runs from 10 to 6720 and never decreases, and the last
	 * integer runs from 1 to 12. Two consecutive entries share label, drawable and second integer
	 * and differ only in the float (67.8 against 75.4), so the label alone does not identify a
	 * coil.
	 */
	public static CoilModel[] Coil_Name_ru =
	{
			new CoilModel("Daiwa", R.drawable.coils_daiwa, 1, 10, 0.7f, 1),
			new CoilModel("Cardinal", R.drawable.coils_daiwa, 3, 40, 1.3f, 2),
			new CoilModel("Sedona Shimano", R.drawable.coils_daiwa, 3, 100, 2.8f, 3),
			new CoilModel("Ambidex", R.drawable.coils_daiwa, 3, 190, 4.2f, 4),
			new CoilModel("Sahara Shimano", R.drawable.coils_daiwa, 4, 350, 7.5f, 5),
			new CoilModel("Flagman Patriot Spinning 2000", R.drawable.coils_6, 4, 420, 9.2f, 5),
			new CoilModel("Flagman Blackfire 2004", R.drawable.coils_7, 4, 480, 15.7f, 6),
			new CoilModel("Flagman Fortis 2000", R.drawable.coils_8, 4, 540, 22.3f, 6),
			new CoilModel("Ryobi Ecusima 2000", R.drawable.coils_9, 4, 610, 27.1f, 7),
			new CoilModel("Mitchell Avocet Salt 2000 FD", R.drawable.coils_10, 4, 680, 32.7f, 7),
			new CoilModel("Shimano Catana 2500 FC", R.drawable.coils_11, 4, 720, 40.3f, 8),
			new CoilModel("Daiwa 19 Ninja LT2500", R.drawable.coils_12, 4, 790, 47.8f, 8),
			new CoilModel("Shimano Sedona 2500FI", R.drawable.coils_13, 4, 830, 54.2f, 9),
			new CoilModel("SPRO Salt Ridge 3000 reel", R.drawable.coils_14, 4, 980, 61.5f, 9),
			new CoilModel("Ryobi Slam Black Edition 3000", R.drawable.coils_15, 4, 1350, 67.8f, 10),
			new CoilModel("Ryobi Slam Black Edition 3000", R.drawable.coils_15, 4, 1350, 75.4f, 10),
			new CoilModel("Ryobi Slam Black Edition 4000", R.drawable.coils_15, 4, 1920, 87.1f, 10),
			new CoilModel("Ryobi Slam Black Edition 5000", R.drawable.coils_15, 4, 2760, 110.5f, 11),
			new CoilModel("Ryobi Slam Black Edition 6000", R.drawable.coils_15, 4, 4210, 130.8f, 11),
			new CoilModel("Ryobi Slam Black Edition 7000", R.drawable.coils_15, 4, 6720, 165.7f, 12),
	};

	/**
	 * Fishing-line model table, 19 entries in FishingLineDataType order: a label, a drawable, two
	 * integers, two floats and a final integer from 1 to 11. Entries from the eleventh on all
	 * reuse fishing_line_11, and the eleventh and twelfth share the second integer 750 and the
	 * second float 50.7.
	 */
	public static FishingLineModel[] FishingLine_Name_ru =
	{
			new FishingLineModel("1", R.drawable.fishing_line_1, 10, 5, 0.5f, 0.7f, 1),
			new FishingLineModel("2", R.drawable.fishing_line_2, 5, 10, 0.7f, 1.2f, 2),
			new FishingLineModel("3", R.drawable.fishing_line_3, 10, 15, 1.2f, 2.8f, 2),
			new FishingLineModel("4", R.drawable.fishing_line_4, 15, 20, 1.8f, 4.2f, 3),
			new FishingLineModel("5", R.drawable.fishing_line_5, 20, 70, 2.5f, 7.5f, 3),
			new FishingLineModel("6", R.drawable.fishing_line_6, 5, 120, 4.2f, 12.3f, 4),
			new FishingLineModel("7", R.drawable.fishing_line_7, 10, 165, 6.5f, 18.6f, 4),
			new FishingLineModel("8", R.drawable.fishing_line_8, 15, 250, 8.3f, 25.2f, 5),
			new FishingLineModel("9", R.drawable.fishing_line_9, 20, 320, 11.7f, 32.7f, 5),
			new FishingLineModel("10", R.drawable.fishing_line_10, 5, 530, 15.1f, 43.8f, 6),
			new FishingLineModel("11", R.drawable.fishing_line_11, 10, 750, 18.6f, 50.7f, 7),
			new FishingLineModel("12", R.drawable.fishing_line_11, 7, 750, 22.6f, 50.7f, 7),
			new FishingLineModel("13", R.drawable.fishing_line_11, 9, 880, 27.6f, 57.7f, 8),
			new FishingLineModel("14", R.drawable.fishing_line_11, 10, 1100, 33.6f, 65.7f, 8),
			new FishingLineModel("15", R.drawable.fishing_line_11, 8, 1350, 37.6f, 82.7f, 9),
			new FishingLineModel("16", R.drawable.fishing_line_11, 12, 1970, 43.6f, 95.7f, 9),
			new FishingLineModel("17", R.drawable.fishing_line_11, 8, 2640, 52.6f, 110.7f, 10),
			new FishingLineModel("18", R.drawable.fishing_line_11, 9, 3300, 65.6f, 125.7f, 10),
			new FishingLineModel("19", R.drawable.fishing_line_11, 11, 5935, 80.6f, 145.7f, 11),
	};

	/**
	 * Hook model table, 20 entries in HookDataType order: a label, a drawable, two integers, a
	 * float and a final integer. The final integer stays at 12 from the fifteenth entry on, while
	 * the second integer keeps growing up to 4800 and the float up to 142.8.
	 */
	public static HookModel[] Hook_Name_ru =
	{
			new HookModel("1", R.drawable.hook_1, 10, 10, 0.9f, 1),
			new HookModel("2", R.drawable.hook_2, 7, 12, 1.5f, 2),
			new HookModel("3", R.drawable.hook_3, 12, 16, 2.2f, 3),
			new HookModel("4", R.drawable.hook_4, 10, 18, 3.8f, 4),
			new HookModel("5", R.drawable.hook_5, 15, 60, 6.5f, 5),
			new HookModel("6", R.drawable.hook_6, 9, 105, 10.5f, 6),
			new HookModel("7", R.drawable.hook_7, 12, 150, 16.2f, 7),
			new HookModel("8", R.drawable.hook_8, 10, 230, 22.8f, 8),
			new HookModel("9", R.drawable.hook_9, 11, 305, 33.4f, 9),
			new HookModel("10", R.drawable.hook_10, 10, 395, 37.2f, 9),
			new HookModel("11", R.drawable.hook_11, 12, 520, 45.4f, 10),
			new HookModel("12", R.drawable.hook_12, 8, 650, 50.8f, 10),
			new HookModel("13", R.drawable.hook_13, 10, 790, 57.5f, 11),
			new HookModel("14", R.drawable.hook_14, 15, 920, 64.2f, 11),
			new HookModel("15", R.drawable.hook_15, 12, 1100, 70.8f, 12),
			new HookModel("16", R.drawable.hook_15, 9, 1300, 78.8f, 12),
			new HookModel("17", R.drawable.hook_15, 10, 1700, 92.8f, 12),
			new HookModel("18", R.drawable.hook_15, 15, 2335, 110.8f, 12),
			new HookModel("19", R.drawable.hook_15, 12, 3650, 125.8f, 12),
			new HookModel("20", R.drawable.hook_15, 16, 4800, 142.8f, 12),
	};

	/**
	 * Fish-food model table, 5 entries in FishFoodDataType order. Each passes a label, the same
	 * drawable as the enum, two integers, a level equal to the enum's level and an empty fish
	 * array, so no entry names any fish.
	 */
	public static FishFoodModel[] FishFood_Name_ru =
	{
			new FishFoodModel("1", R.drawable.fish_food_1, 1500, 10, 1, new FishDataType[]{}),
			new FishFoodModel("2", R.drawable.fish_food_2, 1200, 25, 3, new FishDataType[]{}),
			new FishFoodModel("3", R.drawable.fish_food_3, 900, 50, 5, new FishDataType[]{}),
			new FishFoodModel("4", R.drawable.fish_food_4, 1200, 30, 1, new FishDataType[]{}),
			new FishFoodModel("5", R.drawable.fish_food_5, 900, 45, 3, new FishDataType[]{}),
	};

	/**
	 * Fills the shared catalogue and must run before anything reads the *_Data arrays or the maps;
	 * the Context is used only to fetch the nameFishes string array. Each loop walks values() in
	 * declaration order, takes the model at the same ordinal, writes the constant into its type
	 * field and puts it in the map. A second call repeats the same writes on the same objects, and
	 * map sizes stay the same because put replaces the value for an existing key.
	 */
	static public void ConstPackStart(Context context)
	{
		// Each assignment shares the table's array object, so Fish_Data[i] and Fish_Name_ru[i] are
		// the same model and later mutations show through both.
		Fish_Data = Fish_Name_ru;
		Bait_Data = Bait_Name_ru;
		Spinning_Data = Spinning_Name_ru;
		Coil_Data = Coil_Name_ru;
		FishingLine_Data = FishingLine_Name_ru;
		Hook_Data = Hook_Name_ru;
		FishFood_Data = FishFood_Name_ru;

		// Strings come from the app resources for the Context's current configuration. The array
		// needs at least 89 entries, because toName() reaches 88; a shorter array makes the loop
		// throw ArrayIndexOutOfBoundsException.
		String[] AllNames = context.getResources().getStringArray(R.array.nameFishes);

		// values() returns constants in declaration order, so ordinal() counts 0, 1, 2 and so on.
		// A table shorter than its enum throws ArrayIndexOutOfBoundsException here, and table
		// entries beyond the enum's length are left without a type and out of the map.
		for(FishDataType x : FishDataType.values())
		{
			FishModel Temp = Fish_Data[x.ordinal()];
			// Links the model back to its constant, so code holding only the model can find its
			// enum.
			Temp.type = x;
			// Replaces the name given in Fish_Name_ru. For eFish_Pike, ordinal and ID 6, the model
			// at Fish_Data[6] receives AllNames[6]; using the ID instead of the ordinal gives the
			// same index only while the two stay equal.
			Temp.name = AllNames[x.toName()];
			// Enum keys cannot collide, so the map ends with exactly one entry per fish constant.
			Fish_DataList.put(x, Temp);
		}
		// Same pattern for baits but with no name lookup, so bait names stay as written in
		// Bait_Name_ru.
		for(BaitDataType x : BaitDataType.values())
		{
			BaitModel Temp = Bait_Data[x.ordinal()];
			Temp.type = x;
			Bait_DataList.put(x, Temp);
		}
		// Spinning models keep their table labels; only type is set.
		for(SpinningDataType x : SpinningDataType.values())
		{
			SpinningModel Temp = Spinning_Data[x.ordinal()];
			Temp.type = x;
			Spinning_DataList.put(x, Temp);
		}
		// Coil models keep their table labels and drawables; only type is set.
		for(CoilDataType x : CoilDataType.values())
		{
			CoilModel Temp = Coil_Data[x.ordinal()];
			Temp.type = x;
			Coil_DataList.put(x, Temp);
		}
		// Fishing-line models keep their labels and drawables; only type is set.
		for(FishingLineDataType x : FishingLineDataType.values())
		{
			FishingLineModel Temp = FishingLine_Data[x.ordinal()];
			Temp.type = x;
			FishingLine_DataList.put(x, Temp);
		}
		// Hook models keep their labels and drawables; only type is set.
		for(HookDataType x : HookDataType.values())
		{
			HookModel Temp = Hook_Data[x.ordinal()];
			Temp.type = x;
			Hook_DataList.put(x, Temp);
		}
		// Last loop; once it finishes, each of the seven maps holds one entry per constant of its
		// enum.
		for(FishFoodDataType x : FishFoodDataType.values())
		{
			// FishFood_Data has exactly 5 entries, matching the 5 constants, so every ordinal used
			// here is in range.
			FishFoodModel Temp = FishFood_Data[x.ordinal()];
			Temp.type = x;
			FishFood_DataList.put(x, Temp);
		}
	}
}
