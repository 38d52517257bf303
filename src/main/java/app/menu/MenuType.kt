package app.menu

/**
 * The menus of the app's cached menu (menu/checkMenu) that TalentMenuStore hands out: the
 * list-style menus (getMenuList) and the salary-style ones (getSalaryMenuList).
 */
enum class MenuType {
    INDUSTRY,
    JOB_TYPE,
    SUBJECT,
    EXPERTISE,
    LANGUAGE,
    COMPANY_WELFARE,
    EMPLOYEE_WELFARE,
    SALARY,
    JOB_REQUIRE_PEOPLE,
}
