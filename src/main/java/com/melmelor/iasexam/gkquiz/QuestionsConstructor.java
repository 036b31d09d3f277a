/*
 * Holds one quiz question as six strings that only the constructor sets, and the getters only read
 * them back. A shown option is judged right by comparing its text with getANSWER, so an answer
 * must match its option exactly.
 */
package com.melmelor.iasexam.gkquiz;

/**
 * One question with its four options. ANSWER equals one of the option strings.
 */
public class QuestionsConstructor {
	private String QUESTION, OPTA, OPTB, OPTC, OPTD, ANSWER;

	public QuestionsConstructor(String question, String opta, String optb, String optc, String optd,
			String answer) {
		QUESTION = question;
		OPTA = opta;
		OPTB = optb;
		OPTC = optc;
		OPTD = optd;
		ANSWER = answer;
	}

	public String getQUESTION() {
		return QUESTION;
	}

	public String getOPTA() {
		return OPTA;
	}

	public String getOPTB() {
		return OPTB;
	}

	public String getOPTC() {
		return OPTC;
	}

	public String getOPTD() {
		return OPTD;
	}

	public String getANSWER() {
		return ANSWER;
	}
}
