/*
 * Keeps a logo quiz's question bank in a local SQLite database split into five tables with the
 * same columns, one per level, each seeded with ten rows when the database is first created. The
 * Android open-helper lifecycle drives setup: onCreate builds the tables and calls the fill
 * methods, which build Logo objects and pass them to per-table insert helpers that write through
 * the db field captured in onCreate. Callers then read a level's rows back as a Logo list,
 * overwrite a single row by its _id to record progress, and count the rows whose isAnswered text
 * is exactly "true". Raising the version drops all five tables and reseeds them, so stored
 * progress does not survive an upgrade.
 */
package com.caldedex.codinglogosquiz.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.caldedex.codinglogosquiz.R;
import com.caldedex.codinglogosquiz.model.Logo;

import java.util.ArrayList;

/**
 * Each method family (addQuestion, getAllQuestion, updateTableLevel, getCountQuestionSolved)
 * exists once per table, with only the table name changing between copies. A schema change
 * therefore has to be made in all five copies of each family as well as in the five CREATE
 * statements.
 */
public class HelperDatabase extends SQLiteOpenHelper {
    /**
     * File name handed to SQLiteOpenHelper. The helper opens or creates the database file under
     * this name in the app's database directory.
     */
    private static final String DATA_BASE_NAME = "QuizApp.db";
    /**
     * Raising this above the version stored on the device makes the helper call onUpgrade, which
     * drops and reseeds every table. Lowering it makes opening fail, because onDowngrade is not
     * overridden and the default implementation throws.
     */
    private static final int DATA_BASE_VERSION = 2;
    /**
     * Assigned only inside onCreate and read only by the addQuestion helpers. The query and update
     * methods ignore it and fetch their own handle through getReadableDatabase, so it stays null
     * on runs where the database already existed.
     */
    private SQLiteDatabase db;

    /**
     * The null cursor factory keeps the default Cursor implementation. Constructing the helper
     * does not open or create the file; that waits for the first getReadableDatabase call.
     */
    public HelperDatabase(Context context) {
        super(context, DATA_BASE_NAME, null, DATA_BASE_VERSION);
    }


    /**
     * The helper runs this once, inside its own transaction, when the database has no stored
     * version yet. onUpgrade also calls it after dropping the tables.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Storing the handle first is required. The fill methods reach the database only through
        // this field, so any insert made before this assignment would dereference null.
        this.db = sqLiteDatabase;

        // Every table gets the same six columns: an autoincrementing _id, two INTEGER drawable
        // resource ids, the name and description text, and isAnswered, which is stored as the text
        // "true" or "false" rather than as a number.
        this.db.execSQL("CREATE TABLE my_questions1(_id INTEGER PRIMARY KEY AUTOINCREMENT, question_logo INTEGER ,answer_logo INTEGER , logo_name TEXT , description TEXT , isAnswered TEXT )");
        this.db.execSQL("CREATE TABLE my_questions2(_id INTEGER PRIMARY KEY AUTOINCREMENT, question_logo INTEGER ,answer_logo INTEGER , logo_name TEXT , description TEXT , isAnswered TEXT )");
        this.db.execSQL("CREATE TABLE my_questions3(_id INTEGER PRIMARY KEY AUTOINCREMENT, question_logo INTEGER ,answer_logo INTEGER , logo_name TEXT , description TEXT , isAnswered TEXT )");
        this.db.execSQL("CREATE TABLE my_questions4(_id INTEGER PRIMARY KEY AUTOINCREMENT, question_logo INTEGER ,answer_logo INTEGER , logo_name TEXT , description TEXT , isAnswered TEXT )");
        this.db.execSQL("CREATE TABLE my_questions5(_id INTEGER PRIMARY KEY AUTOINCREMENT, question_logo INTEGER ,answer_logo INTEGER , logo_name TEXT , description TEXT , isAnswered TEXT )");

        // Seeding runs table by table. Within a table, insert order decides _id: the first Logo of
        // a fill method gets _id 1 and the tenth gets 10, and updateTableLevelN expects that
        // numbering in rowHeaderId.
        fillQuestionsTable1();
        fillQuestionsTable2();
        fillQuestionsTable3();
        fillQuestionsTable4();
        fillQuestionsTable5();
    }

    /**
     * Seeds level one with ten rows. Each Logo is built from two drawable ids, a name, a
     * description and the starting flag "false", and is inserted before the next one is built.
     */
    private void fillQuestionsTable1() {
        // The two R.drawable arguments are stored as plain integers, so the rows hold whatever
        // resource id values the build had when onCreate ran.
        Logo logo_1 = new Logo(R.drawable.ic_android, R.drawable.ic_android, "Android", "基于Linux内核的修改版本和其他开源软件的移动操作系统，主要设计用于智能手机和平板电脑等触摸屏移动设备", "false");
        addQuestion1(logo_1);

        Logo logo_2 = new Logo(R.drawable.ic_atom, R.drawable.ic_atom, "Atom", "一个免费的开源文本和源代码编辑器，适用于macOS，Linux和Microsoft Windows，支持由Node.js编写的插件和由GitHub开发的嵌入式Git Control", "false");
        addQuestion1(logo_2);

        // Unlike most entries, this one passes two different drawables, so its question_logo and
        // answer_logo columns differ.
        Logo logo_3 = new Logo(R.drawable.ic_dart, R.drawable.ic_dartl_or, "Figma", "基于云的设计工具，其功能和特性类似于Sketch", "false");
        addQuestion1(logo_3);

        Logo logo_4 = new Logo(R.drawable.ic_github, R.drawable.ic_github, "Github", "一家全球公司，提供使用Git进行软件开发版本控制的托管", "false");
        addQuestion1(logo_4);

        Logo logo_5 = new Logo(R.drawable.ic_eclipse, R.drawable.ic_eclipse, "Eclipse", "计算机编程中使用的集成开发环境。 它包含一个基本工作区和一个用于自定义环境的可扩展插件系统", "false");
        addQuestion1(logo_5);

        Logo logo_6 = new Logo(R.drawable.ic_linux, R.drawable.ic_linux, "Linux", "一系列类似于Unix的开源操作系统", "false");
        addQuestion1(logo_6);

        Logo logo_7 = new Logo(R.drawable.ic_nodejs, R.drawable.ic_nodejs, "NodeJS", "一个开放源代码，跨平台的JavaScript运行时环境，该环境在浏览器外部执行JavaScript代码", "false");
        addQuestion1(logo_7);

        Logo logo_8 = new Logo(R.drawable.ic_udacity, R.drawable.ic_udacity, "Udacity", "是一家营利性教育组织，提供大量的开放在线课程", "false");
        addQuestion1(logo_8);

        Logo logo_9 = new Logo(R.drawable.ic_wordpress, R.drawable.ic_wordpress, "WordPress", "基于PHP和MySQL的内容管理系统，通常与MySQL或MariaDB数据库服务器一起使用，但也可以使用SQLite数据库引擎", "false");
        addQuestion1(logo_9);

        Logo logo_10 = new Logo(R.drawable.ic_zend, R.drawable.ic_zend, "Zend", "一个用PHP实现的开源，面向对象的Web应用程序框架", "false");
        addQuestion1(logo_10);
    }

    /**
     * Seeds level two with ten rows through addQuestion2, so they land in my_questions2 with _id 1
     * to 10.
     */
    private void fillQuestionsTable2() {
        // The second drawable differs from the first here, giving this row distinct question and
        // answer images.
        Logo logo_11 = new Logo(R.drawable.ic_flutter, R.drawable.ic_z_flutter_or, "Flutter", "由Google创建的开源UI软件开发套件。 它用于开发适用于Android，iOS，Windows，Mac，Linux，Google Fuchsia和Web的应用程序","false");
        addQuestion2(logo_11);

        Logo logo_12 = new Logo(R.drawable.ic_html5, R.drawable.ic_html5, "HTML","用于在Web浏览器中显示的文档的标准标记语言","false");
        addQuestion2(logo_12);

        Logo logo_13 = new Logo(R.drawable.ic_json, R.drawable.ic_json, "Json","一种开放标准的文件格式或数据交换格式，使用人类可读的文本来传输由属性-值对和数组数据类型组成的数据对象","false");
        addQuestion2(logo_13);

        Logo logo_14 = new Logo(R.drawable.ic_netbeans, R.drawable.ic_netbeans, "NetBeans","Java的集成开发环境","false");
        addQuestion2(logo_14);

        Logo logo_15 = new Logo(R.drawable.ic_photoshop, R.drawable.ic_photoshop, "PhotoShop","由Adobe针对Windows和macOS开发和发布的光栅图形编辑器","false");
        addQuestion2(logo_15);

        Logo logo_16 = new Logo(R.drawable.ic_python, R.drawable.ic_python, "Python","一种解释性的高级通用编程语言","false");
        addQuestion2(logo_16);

        Logo logo_17 = new Logo(R.drawable.ic_ruby, R.drawable.ic_ruby, "Ruby","一种解释性的高级通用编程语言","false");
        addQuestion2(logo_17);

        Logo logo_18 = new Logo(R.drawable.ic_ubuntu, R.drawable.ic_ubuntu, "Ubuntu","基于Debian的免费开源Linux发行版","false");
        addQuestion2(logo_18);

        Logo logo_19 = new Logo(R.drawable.ic_yii, R.drawable.ic_yii, "Yii","一个开源的，面向对象的，基于组件的MVC PHP Web应用程序框架","false");
        addQuestion2(logo_19);

        Logo logo_20 = new Logo(R.drawable.ic_windows, R.drawable.ic_windows, "Windows","由几个专有的图形操作系统家族组成的组，所有这些家族均由Microsoft开发和销售","false");
        addQuestion2(logo_20);
    }

    /**
     * Seeds level three with ten rows into my_questions3 through addQuestion3.
     */
    private void fillQuestionsTable3() {
        // This is another entry whose answer drawable differs from its question drawable.
        Logo logo_21 = new Logo(R.drawable.ic_flask, R.drawable.ic_z_flask_or, "Flask", "用Python编写的微型Web框架。 它被归类为微框架，因为它不需要特定的工具或库","false");
        addQuestion3(logo_21);

        Logo logo_22 = new Logo(R.drawable.ic_grunt, R.drawable.ic_grunt, "Grunt", "JavaScript任务运行程序，一种用于自动执行频繁任务（如缩小，编译，单元测试和整理）的工具","false");
        addQuestion3(logo_22);

        Logo logo_23 = new Logo(R.drawable.ic_laravel, R.drawable.ic_laravel, "Laravel","一个免费的开放源代码PHP Web框架，遵循模型，视图，控制器的架构模式，并且基于Symfony","false");
        addQuestion3(logo_23);

        Logo logo_24 = new Logo(R.drawable.ic_opensuse, R.drawable.ic_opensuse, "openSUSE","由SUSE Linux GmbH和其他公司赞助的Linux发行版。 它被全世界广泛使用","false");
        addQuestion3(logo_24);

        Logo logo_25 = new Logo(R.drawable.ic_scala, R.drawable.ic_scala, "Scala","一种通用的编程语言，为功能编程和强大的静态类型系统提供支持","false");
        addQuestion3(logo_25);


        Logo logo_26 = new Logo(R.drawable.ic_slack, R.drawable.ic_slack, "Slack","基于云的专有即时消息传递平台","false");
        addQuestion3(logo_26);

        Logo logo_27 = new Logo(R.drawable.ic_tomcat, R.drawable.ic_tomcat, "Tomcat","Java Servlet，JavaServer Pages，Java Expression Language和WebSocket技术的开源实现","false");
        addQuestion3(logo_27);

        Logo logo_28 = new Logo(R.drawable.ic_unity, R.drawable.ic_unity, "Unity","跨平台的游戏引擎","false");
        addQuestion3(logo_28);

        Logo logo_29 = new Logo(R.drawable.ic_webstorm, R.drawable.ic_webstorm, "WebStorm","一个用于现代JavaScript开发的强大IDE","false");
        addQuestion3(logo_29);

        Logo logo_30 = new Logo(R.drawable.ic_xamarin, R.drawable.ic_xamarin, "Xamarin","一个具有多个开发环境的移动应用程序开发工具，允许开发人员构建本机和跨平台的移动应用程序","false");
        addQuestion3(logo_30);
    }

    /**
     * Seeds level four with ten rows into my_questions4. Every entry here passes the same drawable
     * twice.
     */
    private void fillQuestionsTable4() {
        Logo logo_31 = new Logo(R.drawable.ic_hibernate, R.drawable.ic_hibernate, "Hibernate","Java编程语言的对象关系映射工具。 它提供了一个框架，用于将面向对象的域模型映射到关系数据库","false");
        addQuestion4(logo_31);

        Logo logo_32 = new Logo(R.drawable.ic_ionic, R.drawable.ic_ionic, "Ionic","完整的开源SDK，用于混合移动应用程序开发","false");
        addQuestion4(logo_32);

        Logo logo_33 = new Logo(R.drawable.ic_kotlin, R.drawable.ic_kotlin, "Kotlin","一种具有类型推断功能的跨平台，静态类型的通用编程语言","false");
        addQuestion4(logo_33);

        Logo logo_34 = new Logo(R.drawable.ic_postgresql, R.drawable.ic_postgresql, "PostgreSQL","一个免费的开源关系数据库管理系统，强调可扩展性和技术标准合规性","false");
        addQuestion4(logo_34);

        Logo logo_35 = new Logo(R.drawable.ic_linux_mint, R.drawable.ic_linux_mint, "LinuxMint","基于Ubuntu或Debian的社区驱动的Linux发行版，致力于成为“功能强大且易于使用的现代，优雅，舒适的操作系统”","false");
        addQuestion4(logo_35);

        Logo logo_36 = new Logo(R.drawable.ic_redux, R.drawable.ic_redux, "Redux","一个用于管理应用程序状态的开源JavaScript库。 它最常与React或Angular等库一起使用来构建用户界面","false");
        addQuestion4(logo_36);

        Logo logo_37 = new Logo(R.drawable.ic_swift, R.drawable.ic_swift, "Swift","苹果公司针对iOS，iPadOS，macOS，watchOS，tvOS，Linux和z / OS开发的一种通用，多范式，已编译的编程语言","false");
        addQuestion4(logo_37);

        Logo logo_38 = new Logo(R.drawable.ic_vuejs, R.drawable.ic_vuejs, "VueJS","用于构建用户界面和单页应用程序的开源Model-view-viewmodel JavaScript框架","false");
        addQuestion4(logo_38);

        Logo logo_39 = new Logo(R.drawable.ic_webpack, R.drawable.ic_webpack, "Webpack","开源JavaScript模块捆绑程序。 它是主要用于JavaScript的模块捆绑器，但是如果包括相应的加载器，它可以转换HTML，CSS和图像等前端资产","false");
        addQuestion4(logo_39);

        Logo logo_40 = new Logo(R.drawable.ic_xampp, R.drawable.ic_xampp, "Xampp","由Apache Friends开发的免费，开源的跨平台Web服务器解决方案堆栈包，主要由Apache HTTP Server，MariaDB数据库以及以PHP和Perl编程语言编写的脚本的解释器组成","false");
        addQuestion4(logo_40);
    }

    /**
     * Seeds level five with ten rows into my_questions5. With this method, onCreate has inserted
     * fifty rows in total.
     */
    private void fillQuestionsTable5() {
        Logo logo_41 = new Logo(R.drawable.ic_cakephp, R.drawable.ic_cakephp, "CakePHP","一个开源的Web框架。 它遵循模型-视图-控制器方法，并以PHP编写，以Ruby on Rails的概念为模型，并根据MIT许可证进行分发","false");
        addQuestion5(logo_41);

        Logo logo_42 = new Logo(R.drawable.ic_coffeescript, R.drawable.ic_coffeescript, "CoffeeScript","编译为JavaScript的编程语言。 它添加了受Ruby，Python和Haskell启发的语法糖，以增强JavaScript的简洁性和可读性","false");
        addQuestion5(logo_42);

        Logo logo_43 = new Logo(R.drawable.ic_cordova, R.drawable.ic_cordova, "Cordova","一个开源的移动开发框架。 它允许您使用标准的Web技术（例如HTML5，CSS3和JavaScript）进行跨平台开发","false");
        addQuestion5(logo_43);

        Logo logo_44 = new Logo(R.drawable.ic_gitlab, R.drawable.ic_gitlab, "GitLab","基于Web的DevOps生命周期工具，它使用开源许可证提供了一个Git存储库管理器，该管理器提供Wiki，问题跟踪和CI / CD管道功能","false");
        addQuestion5(logo_44);

        Logo logo_45 = new Logo(R.drawable.ic_hostgator, R.drawable.ic_hostgator, "HostGator","休斯顿的共享，转销商，虚拟专用服务器和专用Web托管提供商，并提供额外的服务","false");
        addQuestion5(logo_45);

        Logo logo_46 = new Logo(R.drawable.ic_javascript, R.drawable.ic_javascript, "JavaScript","一种符合ECMAScript规范的高级即时编译多范式编程语言","false");
        addQuestion5(logo_46);

        Logo logo_47 = new Logo(R.drawable.ic_redhat, R.drawable.ic_redhat, "RedHat","适用于商业市场的Linux发行版","false");
        addQuestion5(logo_47);

        Logo logo_48 = new Logo(R.drawable.ic_stackoverflow, R.drawable.ic_stackoverflow, "StackOverflow","专业和发烧友程序员的问答网站","false");
        addQuestion5(logo_48);


        Logo logo_49 = new Logo(R.drawable.ic_treehouse, R.drawable.ic_treehouse, "Treehouse","一家在线技术学校，由专家教师团队提供有关网页设计，网页开发，移动开发和游戏开发的高级课程的初学者","false");
        addQuestion5(logo_49);

        Logo logo_50 = new Logo(R.drawable.ic_dlang, R.drawable.ic_dlang, "Dlang","一种专为系统编程设计的命令式面向对象的多范式编程语言","false");
        addQuestion5(logo_50);
    }

    /**
     * Copies the five Logo values into a ContentValues keyed by column name and inserts it into
     * my_questions1. _id is left out so SQLite assigns the next value. Because it writes through
     * the db field, it only works while onCreate is running.
     */
    private void addQuestion1(Logo question) {
        ContentValues cv = new ContentValues();
        cv.put("question_logo", question.getLogo_bg());
        cv.put("answer_logo", question.getAnswer_bg());
        cv.put("logo_name", question.getLogoName());
        cv.put("description", question.getLogoDesc());
        // The flag is stored exactly as given. Every seed entry passes "false", so each freshly
        // created row starts unsolved.
        cv.put("isAnswered", question.isLogoSolved());

        // insert reports failure by returning -1 rather than throwing. That value is not checked,
        // so a rejected row just leaves the level one row short.
        db.insert("my_questions1", null, cv);
    }

    /**
     * Does the same column mapping as addQuestion1, writing into my_questions2.
     */
    private void addQuestion2(Logo question) {
        ContentValues cv = new ContentValues();
        cv.put("question_logo", question.getLogo_bg());
        cv.put("answer_logo", question.getAnswer_bg());
        cv.put("logo_name", question.getLogoName());
        cv.put("description", question.getLogoDesc());
        cv.put("isAnswered", question.isLogoSolved());

        db.insert("my_questions2", null, cv);
    }

    /**
     * Does the same column mapping as addQuestion1, writing into my_questions3.
     */
    private void addQuestion3(Logo question) {
        ContentValues cv = new ContentValues();
        cv.put("question_logo", question.getLogo_bg());
        cv.put("answer_logo", question.getAnswer_bg());
        cv.put("logo_name", question.getLogoName());
        cv.put("description", question.getLogoDesc());
        cv.put("isAnswered", question.isLogoSolved());

        db.insert("my_questions3", null, cv);
    }

    /**
     * Does the same column mapping as addQuestion1, writing into my_questions4.
     */
    private void addQuestion4(Logo question) {
        ContentValues cv = new ContentValues();
        cv.put("question_logo", question.getLogo_bg());
        cv.put("answer_logo", question.getAnswer_bg());
        cv.put("logo_name", question.getLogoName());
        cv.put("description", question.getLogoDesc());
        cv.put("isAnswered", question.isLogoSolved());

        db.insert("my_questions4", null, cv);
    }

    /**
     * Does the same column mapping as addQuestion1, writing into my_questions5.
     */
    private void addQuestion5(Logo question) {
        ContentValues cv = new ContentValues();
        cv.put("question_logo", question.getLogo_bg());
        cv.put("answer_logo", question.getAnswer_bg());
        cv.put("logo_name", question.getLogoName());
        cv.put("description", question.getLogoDesc());
        cv.put("isAnswered", question.isLogoSolved());

        db.insert("my_questions5", null, cv);
    }

    /**
     * The helper calls this when the stored version is lower than DATA_BASE_VERSION. oldVersion
     * and newVersion are not consulted, so an upgrade from any earlier version takes the same
     * path.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // IF EXISTS lets each drop succeed even when a table is absent. Every isAnswered value in
        // these tables is lost at this step.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS my_questions1");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS my_questions2");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS my_questions3");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS my_questions4");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS my_questions5");
        // Recreating through onCreate rebinds the db field to this handle and reseeds all fifty
        // rows. For example, a player with seven solved logos in level one gets a count of 0 from
        // getCountQuestionSolved01 after the upgrade.
        onCreate(sqLiteDatabase);
    }

    /**
     * Builds one new Logo per row of my_questions1 and fills it through the setters. The list is
     * allocated fresh on each call, so changing it does not touch the database.
     */
    public ArrayList<Logo> getAllQuestion01() {
        ArrayList<Logo> logo_list = new ArrayList<>();
        logo_list.clear();
        // The first call to getReadableDatabase opens the file, and that is the point where
        // onCreate or onUpgrade actually runs.
        SQLiteDatabase db = this.getReadableDatabase();
        // The query has no ORDER BY and does not read _id back, so the Logo objects carry no row
        // id. A caller that pairs list position with _id relies on SQLite returning rows in
        // insertion order.
        Cursor cursor = db.rawQuery("SELECT * FROM my_questions1", null);
        // moveToFirst returns false on an empty table. The do-while is then skipped and an empty
        // list is returned instead of reading from an invalid position.
        if (cursor.moveToFirst()) {

            // The do-while form processes the row that moveToFirst already selected before
            // advancing, so the first row is not skipped.
            do {
                Logo logo = new Logo();
                // Columns are looked up by name on every row. getColumnIndex returns -1 for an
                // unknown name, so renaming a column breaks these reads at run time rather than at
                // compile time.
                logo.setLogo_bg(cursor.getInt(cursor.getColumnIndex("question_logo")));
                logo.setAnswer_bg(cursor.getInt(cursor.getColumnIndex("answer_logo")));
                logo.setLogoName(cursor.getString(cursor.getColumnIndex("logo_name")));
                logo.setLogoDesc(cursor.getString(cursor.getColumnIndex("description")));
                logo.setLogoSolved(cursor.getString(cursor.getColumnIndex("isAnswered")));
                logo_list.add(logo);
            } while (cursor.moveToNext());

        }
        // Closing the cursor releases its row window. The database handle stays open for later
        // calls.
        cursor.close();
        return logo_list;
    }

    /**
     * Performs the same full-table read as getAllQuestion01, over my_questions2.
     */
    public ArrayList<Logo> getAllQuestion02() {
        ArrayList<Logo> logo_list_2 = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM my_questions2", null);
        if (cursor.moveToFirst()) {

            do {
                Logo logo = new Logo();
                logo.setLogo_bg(cursor.getInt(cursor.getColumnIndex("question_logo")));
                logo.setAnswer_bg(cursor.getInt(cursor.getColumnIndex("answer_logo")));
                logo.setLogoName(cursor.getString(cursor.getColumnIndex("logo_name")));
                logo.setLogoDesc(cursor.getString(cursor.getColumnIndex("description")));
                logo.setLogoSolved(cursor.getString(cursor.getColumnIndex("isAnswered")));
                logo_list_2.add(logo);
            } while (cursor.moveToNext());

        }
        cursor.close();
        return logo_list_2;
    }

    /**
     * Performs the same full-table read as getAllQuestion01, over my_questions3.
     */
    public ArrayList<Logo> getAllQuestion3() {
        ArrayList<Logo> logo_list_3 = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM my_questions3", null);
        if (cursor.moveToFirst()) {

            do {
                Logo logo = new Logo();
                logo.setLogo_bg(cursor.getInt(cursor.getColumnIndex("question_logo")));
                logo.setAnswer_bg(cursor.getInt(cursor.getColumnIndex("answer_logo")));
                logo.setLogoName(cursor.getString(cursor.getColumnIndex("logo_name")));
                logo.setLogoDesc(cursor.getString(cursor.getColumnIndex("description")));
                logo.setLogoSolved(cursor.getString(cursor.getColumnIndex("isAnswered")));
                logo_list_3.add(logo);
            } while (cursor.moveToNext());

        }
        cursor.close();
        return logo_list_3;
    }

    /**
     * Performs the same full-table read as getAllQuestion01, over my_questions4.
     */
    public ArrayList<Logo> getAllQuestion4() {
        ArrayList<Logo> logo_list_4 = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM my_questions4", null);
        if (cursor.moveToFirst()) {

            do {
                Logo logo = new Logo();
                logo.setLogo_bg(cursor.getInt(cursor.getColumnIndex("question_logo")));
                logo.setAnswer_bg(cursor.getInt(cursor.getColumnIndex("answer_logo")));
                logo.setLogoName(cursor.getString(cursor.getColumnIndex("logo_name")));
                logo.setLogoDesc(cursor.getString(cursor.getColumnIndex("description")));
                logo.setLogoSolved(cursor.getString(cursor.getColumnIndex("isAnswered")));
                logo_list_4.add(logo);
            } while (cursor.moveToNext());

        }
        cursor.close();
        return logo_list_4;
    }

    /**
     * Performs the same full-table read as getAllQuestion01, over my_questions5.
     */
    public ArrayList<Logo> getAllQuestion5() {
        ArrayList<Logo> logo_list_5 = new ArrayList<>();
        logo_list_5.clear();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM my_questions5", null);
        if (cursor.moveToFirst()) {

            do {
                Logo logo = new Logo();
                logo.setLogo_bg(cursor.getInt(cursor.getColumnIndex("question_logo")));
                logo.setAnswer_bg(cursor.getInt(cursor.getColumnIndex("answer_logo")));
                logo.setLogoName(cursor.getString(cursor.getColumnIndex("logo_name")));
                logo.setLogoDesc(cursor.getString(cursor.getColumnIndex("description")));
                logo.setLogoSolved(cursor.getString(cursor.getColumnIndex("isAnswered")));
                logo_list_5.add(logo);
            } while (cursor.moveToNext());

        }
        cursor.close();
        return logo_list_5;
    }


    /**
     * Overwrites all five data columns of the row in my_questions1 whose _id equals rowHeaderId.
     * Every column is replaced, so to change only isAnswered the caller must pass the other four
     * values unchanged.
     */
    public boolean updateTableLevel1(int rowHeaderId, int question_logo,
                                     int answer_logo,
                                     String logo_name, String description, String isAnswered) {
        // In the usual case getReadableDatabase returns the same writable handle as
        // getWritableDatabase, which is why the update below can write through it.
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("question_logo", question_logo);
        contentValues.put("answer_logo", answer_logo);
        contentValues.put("logo_name", logo_name);
        contentValues.put("description", description);
        contentValues.put("isAnswered", isAnswered);

        // The where clause is built by concatenating the int, so no whereArgs are needed. With
        // rowHeaderId 3 it reads "_id=3" and targets the third seeded row. If no row has that _id,
        // nothing changes.
        db.update("my_questions1", contentValues, "_id=" + rowHeaderId, null);
        // The result is true whatever update returned, so it cannot tell the caller that no row
        // matched.
        return true;
    }

    /**
     * Performs the same full-row overwrite as updateTableLevel1, against my_questions2.
     */
    public boolean updateTableLevel2(int rowHeaderId, int question_logo,
                                     int answer_logo,
                                     String logo_name, String description, String isAnswered) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("question_logo", question_logo);
        contentValues.put("answer_logo", answer_logo);
        contentValues.put("logo_name", logo_name);
        contentValues.put("description", description);
        contentValues.put("isAnswered", isAnswered);

        db.update("my_questions2", contentValues, "_id=" + rowHeaderId, null);
        return true;
    }

    /**
     * Performs the same full-row overwrite as updateTableLevel1, against my_questions3.
     */
    public boolean updateTableLevel3(int rowHeaderId, int question_logo,
                                     int answer_logo,
                                     String logo_name, String description, String isAnswered) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("question_logo", question_logo);
        contentValues.put("answer_logo", answer_logo);
        contentValues.put("logo_name", logo_name);
        contentValues.put("description", description);
        contentValues.put("isAnswered", isAnswered);

        db.update("my_questions3", contentValues, "_id=" + rowHeaderId, null);
        return true;
    }


    /**
     * Performs the same full-row overwrite as updateTableLevel1, against my_questions4.
     */
    public boolean updateTableLevel4(int rowHeaderId, int question_logo,
                                     int answer_logo,
                                     String logo_name, String description, String isAnswered) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("question_logo", question_logo);
        contentValues.put("answer_logo", answer_logo);
        contentValues.put("logo_name", logo_name);
        contentValues.put("description", description);
        contentValues.put("isAnswered", isAnswered);

        db.update("my_questions4", contentValues, "_id=" + rowHeaderId, null);
        return true;
    }


    /**
     * Performs the same full-row overwrite as updateTableLevel1, against my_questions5.
     */
    public boolean updateTableLevel5(int rowHeaderId, int question_logo,
                                     int answer_logo,
                                     String logo_name, String description, String isAnswered) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("question_logo", question_logo);
        contentValues.put("answer_logo", answer_logo);
        contentValues.put("logo_name", logo_name);
        contentValues.put("description", description);
        contentValues.put("isAnswered", isAnswered);

        db.update("my_questions5", contentValues, "_id=" + rowHeaderId, null);
        return true;
    }


    /**
     * Counts rows of my_questions1 whose isAnswered is "true". It loads every row into a Logo,
     * collects the matching ones in a local list and returns that list's size; the list itself is
     * not returned.
     */
    public int getCountQuestionSolved01() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Logo> logo_list = new ArrayList<>();
        logo_list.clear();

        // The whole table is read and the filtering happens in Java rather than in a WHERE clause,
        // so the cost grows with the row count, not the solved count.
        Cursor cursor = db.rawQuery("SELECT * FROM my_questions1", null);
        if (cursor.moveToFirst()) {

            do {
                Logo logo = new Logo();
                logo.setLogo_bg(cursor.getInt(cursor.getColumnIndex("question_logo")));
                logo.setAnswer_bg(cursor.getInt(cursor.getColumnIndex("answer_logo")));
                logo.setLogoName(cursor.getString(cursor.getColumnIndex("logo_name")));
                logo.setLogoDesc(cursor.getString(cursor.getColumnIndex("description")));
                logo.setLogoSolved(cursor.getString(cursor.getColumnIndex("isAnswered")));

                // The comparison is exact and case-sensitive: "true" counts, while "false", "True"
                // or any other text does not. With level one freshly seeded and three rows updated
                // to "true", the result is 3.
                if (logo.isLogoSolved().equals("true")) {
                    logo_list.add(logo);
                }
            } while (cursor.moveToNext());

        }
        // An empty table leaves the list empty and yields 0. With the seeded data the result for
        // any level falls between 0 and 10.
        int count = logo_list.size();
        cursor.close();
        return count;
    }

    /**
     * Counts rows with isAnswered "true" the same way as getCountQuestionSolved01, over
     * my_questions2.
     */
    public int getCountQuestionSolved2() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Logo> logo_list = new ArrayList<>();
        logo_list.clear();

        Cursor cursor = db.rawQuery("SELECT * FROM my_questions2", null);
        if (cursor.moveToFirst()) {

            do {
                Logo logo = new Logo();
                logo.setLogo_bg(cursor.getInt(cursor.getColumnIndex("question_logo")));
                logo.setAnswer_bg(cursor.getInt(cursor.getColumnIndex("answer_logo")));
                logo.setLogoName(cursor.getString(cursor.getColumnIndex("logo_name")));
                logo.setLogoDesc(cursor.getString(cursor.getColumnIndex("description")));
                logo.setLogoSolved(cursor.getString(cursor.getColumnIndex("isAnswered")));

                if (logo.isLogoSolved().equals("true")) {
                    logo_list.add(logo);
                }
            } while (cursor.moveToNext());

        }
        int count = logo_list.size();
        cursor.close();
        return count;
    }

    /**
     * Counts rows with isAnswered "true" the same way as getCountQuestionSolved01, over
     * my_questions3.
     */
    public int getCountQuestionSolved3() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Logo> logo_list = new ArrayList<>();
        logo_list.clear();

        Cursor cursor = db.rawQuery("SELECT * FROM my_questions3", null);
        if (cursor.moveToFirst()) {

            do {
                Logo logo = new Logo();
                logo.setLogo_bg(cursor.getInt(cursor.getColumnIndex("question_logo")));
                logo.setAnswer_bg(cursor.getInt(cursor.getColumnIndex("answer_logo")));
                logo.setLogoName(cursor.getString(cursor.getColumnIndex("logo_name")));
                logo.setLogoDesc(cursor.getString(cursor.getColumnIndex("description")));
                logo.setLogoSolved(cursor.getString(cursor.getColumnIndex("isAnswered")));

                if (logo.isLogoSolved().equals("true")) {
                    logo_list.add(logo);
                }
            } while (cursor.moveToNext());

        }
        int count = logo_list.size();
        cursor.close();
        return count;
    }

    /**
     * Counts rows with isAnswered "true" the same way as getCountQuestionSolved01, over
     * my_questions4.
     */
    public int getCountQuestionSolved4() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Logo> logo_list = new ArrayList<>();
        logo_list.clear();

        Cursor cursor = db.rawQuery("SELECT * FROM my_questions4", null);
        if (cursor.moveToFirst()) {

            do {
                Logo logo = new Logo();
                logo.setLogo_bg(cursor.getInt(cursor.getColumnIndex("question_logo")));
                logo.setAnswer_bg(cursor.getInt(cursor.getColumnIndex("answer_logo")));
                logo.setLogoName(cursor.getString(cursor.getColumnIndex("logo_name")));
                logo.setLogoDesc(cursor.getString(cursor.getColumnIndex("description")));
                logo.setLogoSolved(cursor.getString(cursor.getColumnIndex("isAnswered")));

                if (logo.isLogoSolved().equals("true")) {
                    logo_list.add(logo);
                }
            } while (cursor.moveToNext());

        }
        int count = logo_list.size();
        cursor.close();
        return count;
    }


    /**
     * Counts rows with isAnswered "true" the same way as getCountQuestionSolved01, over
     * my_questions5. Summed with the other four counts, the total across all levels is at most
     * fifty for the seeded data.
     */
    public int getCountQuestionSolved5() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Logo> logo_list = new ArrayList<>();
        logo_list.clear();

        Cursor cursor = db.rawQuery("SELECT * FROM my_questions5", null);
        if (cursor.moveToFirst()) {

            do {
                Logo logo = new Logo();
                logo.setLogo_bg(cursor.getInt(cursor.getColumnIndex("question_logo")));
                logo.setAnswer_bg(cursor.getInt(cursor.getColumnIndex("answer_logo")));
                logo.setLogoName(cursor.getString(cursor.getColumnIndex("logo_name")));
                logo.setLogoDesc(cursor.getString(cursor.getColumnIndex("description")));
                logo.setLogoSolved(cursor.getString(cursor.getColumnIndex("isAnswered")));

                if (logo.isLogoSolved().equals("true")) {
                    logo_list.add(logo);
                }
            } while (cursor.moveToNext());

        }
        int count = logo_list.size();
        cursor.close();
        return count;
    }
}
