/*
 * Kinds of rows in a job vacancies list, each with an integer code.
 */
package app.cydevex.list

enum class JobVacanciesType(val value: Int) {
    DEFAULT(0),
    AD_BANNER(1);
}
