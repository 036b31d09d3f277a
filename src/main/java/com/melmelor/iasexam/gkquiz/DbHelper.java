/*
 * Keeps the quiz questions in one SQLite table, which SQLiteOpenHelper creates and fills from the
 * QUESTIONS array the first time the database is opened. Every public getter goes through
 * getQuestions, which filters by category or not at all. It maps each row's six text columns by
 * position into a QuestionsConstructor and then closes the helper. onCreate runs only for a new
 * database file, so a device that already has one keeps its old rows.
 */
package com.melmelor.iasexam.gkquiz;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The question bank: one table of questions, each with its category, filled when the database is
 * first created.
 */
public class DbHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "gkquiz.db";
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade on an existing database. onUpgrade
	 * discards the table and reloads QUESTIONS, and that is the only way an edit to QUESTIONS
	 * reaches a database that already exists.
	 */
	private static final int DATABASE_VERSION = 1;
	private static final String TABLE_QUEST = "quest";

	// category, question, four options, answer (always one of the options)
	private static final String[][] QUESTIONS = {
		{ "geography", "Which is the longest river in India?", "Godavari", "Ganga", "Yamuna", "Narmada", "Ganga" },
		{ "geography", "Which is the highest peak of the Western Ghats?", "Doddabetta", "Mahendragiri", "Anamudi", "Dhupgarh", "Anamudi" },
		{ "geography", "The Tropic of Cancer does not pass through which state?", "Rajasthan", "Gujarat", "Jharkhand", "Odisha", "Odisha" },
		{ "geography", "Which state has the longest coastline in India?", "Gujarat", "Tamil Nadu", "Andhra Pradesh", "Maharashtra", "Gujarat" },
		{ "history", "In which year was the Battle of Plassey fought?", "1764", "1757", "1857", "1526", "1757" },
		{ "history", "Who founded the Maurya Empire?", "Ashoka", "Bindusara", "Chandragupta Maurya", "Bimbisara", "Chandragupta Maurya" },
		{ "history", "In which city did the Jallianwala Bagh massacre take place?", "Amritsar", "Lahore", "Delhi", "Lucknow", "Amritsar" },
		{ "history", "Who was the first Governor-General of independent India?", "C. Rajagopalachari", "Lord Wavell", "Lord Irwin", "Lord Mountbatten", "Lord Mountbatten" },
		{ "impdays", "On which day is National Youth Day observed in India?", "26 January", "12 January", "14 November", "5 September", "12 January" },
		{ "impdays", "On which day is World Environment Day observed?", "22 April", "21 March", "5 June", "16 September", "5 June" },
		{ "impdays", "On which day is Teachers' Day observed in India?", "5 September", "14 November", "2 October", "15 August", "5 September" },
		{ "impdays", "On which day is National Science Day observed in India?", "11 May", "1 July", "14 September", "28 February", "28 February" },
		{ "politics", "Who is known as the chief architect of the Indian Constitution?", "Jawaharlal Nehru", "B. R. Ambedkar", "Rajendra Prasad", "Vallabhbhai Patel", "B. R. Ambedkar" },
		{ "politics", "On which date did the Constitution of India come into force?", "15 August 1947", "26 November 1949", "26 January 1950", "26 January 1949", "26 January 1950" },
		{ "politics", "What is the minimum age to become a member of the Lok Sabha?", "25 years", "30 years", "21 years", "35 years", "25 years" },
		{ "politics", "Who was the first President of India?", "S. Radhakrishnan", "Zakir Husain", "V. V. Giri", "Rajendra Prasad", "Rajendra Prasad" },
		{ "science", "What is the chemical symbol of gold?", "Ag", "Au", "Gd", "Go", "Au" },
		{ "science", "Which planet is known as the Red Planet?", "Jupiter", "Venus", "Mars", "Saturn", "Mars" },
		{ "science", "Which gas do plants take from the air for photosynthesis?", "Carbon dioxide", "Oxygen", "Nitrogen", "Hydrogen", "Carbon dioxide" },
		{ "science", "What is the SI unit of force?", "Joule", "Watt", "Pascal", "Newton", "Newton" },
		{ "sports", "How many players does a cricket team have on the field?", "9", "11", "10", "12", "11" },
		{ "sports", "Major Dhyan Chand is associated with which sport?", "Football", "Cricket", "Hockey", "Wrestling", "Hockey" },
		{ "sports", "The Durand Cup is associated with which sport?", "Football", "Hockey", "Cricket", "Golf", "Football" },
		{ "sports", "Where were the first modern Olympic Games held in 1896?", "Paris", "London", "Rome", "Athens", "Athens" },
	};

	public DbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The autoincrement id records insertion order, which getQuestions sorts by. category is
		// the only column that any getter filters on.
		db.execSQL("CREATE TABLE " + TABLE_QUEST + " (id INTEGER PRIMARY KEY AUTOINCREMENT, category TEXT,"
				+ " question TEXT, opta TEXT, optb TEXT, optc TEXT, optd TEXT, answer TEXT)");
		// Each row is bound to the seven ? placeholders in column order, so every QUESTIONS row
		// must hold exactly seven strings: category, question, opta to optd, then answer.
		for (String[] q : QUESTIONS) {
			db.execSQL("INSERT INTO " + TABLE_QUEST
					+ " (category, question, opta, optb, optc, optd, answer) VALUES (?, ?, ?, ?, ?, ?, ?)", q);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// This drops the table rather than migrating it, so any rows not in QUESTIONS are lost and
		// the bank is rebuilt from the array.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUEST);
		onCreate(db);
	}

	public List<QuestionsConstructor> getAllQuestions() {
		// A null selection with null arguments matches every row, so this returns all categories
		// together in insertion order.
		return getQuestions(null, null);
	}

	public List<QuestionsConstructor> getGeographyQuestions() {
		// The string must equal the first field of the QUESTIONS rows exactly, because SQLite
		// compares text case-sensitively here. A misspelling returns an empty list instead of
		// failing.
		return getQuestions("category = ?", new String[] { "geography" });
	}

	public List<QuestionsConstructor> getHistoryQuestions() {
		return getQuestions("category = ?", new String[] { "history" });
	}

	public List<QuestionsConstructor> getImpdaysQuestions() {
		return getQuestions("category = ?", new String[] { "impdays" });
	}

	public List<QuestionsConstructor> getPoliticsQuestions() {
		return getQuestions("category = ?", new String[] { "politics" });
	}

	public List<QuestionsConstructor> getScienceQuestions() {
		return getQuestions("category = ?", new String[] { "science" });
	}

	public List<QuestionsConstructor> getSportsQuestions() {
		return getQuestions("category = ?", new String[] { "sports" });
	}

	/** The questions that match the selection, in the order that they were added. */
	private List<QuestionsConstructor> getQuestions(String selection, String[] selectionArgs) {
		List<QuestionsConstructor> quesList = new ArrayList<>();
		// The column order here fixes the getString indexes below (0 is the question and 5 is the
		// answer), so adding or reordering columns means changing both places. Sorting by id
		// returns, for example, the history set as Plassey, Maurya, Jallianwala Bagh, then
		// Governor-General.
		Cursor cursor = getReadableDatabase().query(TABLE_QUEST,
				new String[] { "question", "opta", "optb", "optc", "optd", "answer" }, selection, selectionArgs,
				null, null, "id");
		// The cursor starts before the first row and moveToNext returns false once no rows remain,
		// so an empty match gives an empty list, never null.
		while (cursor.moveToNext()) {
			quesList.add(new QuestionsConstructor(cursor.getString(0), cursor.getString(1), cursor.getString(2),
					cursor.getString(3), cursor.getString(4), cursor.getString(5)));
		}
		// The cursor is closed before the helper because it still reads from that database.
		cursor.close();
		// Nothing else keeps the database open: the callers never close this helper.
		close();
		// getReadableDatabase reopens the database after the close above, so the getters can be
		// called again and again, and each call opens and closes the database once.
		return quesList;
	}
}
