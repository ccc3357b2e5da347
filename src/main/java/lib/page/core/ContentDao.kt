/*
 * Room data-access queries over the Subject, Category, Content and Unit tables: random or indexed
 * slices of a category's content, a content count, category and subject lookups, and content
 * joined with unit names.
 */
package lib.page.core

import androidx.room.Dao
import androidx.room.Query

@Dao
interface ContentDao {
    /**
     * 랜덤 항목 가져오기
     */
    @Query("SELECT * FROM Content WHERE category_code = :categoryCode ORDER BY RANDOM() LIMIT :limitCount")
    fun getRandomContents(categoryCode: Int, limitCount: Int): List<ContentEntity>

    /**
     * Counts only rows of the given category and returns 0 when it has none.
     */
    @Query("SELECT COUNT(*) FROM Content WHERE category_code = :categoryCode")
    fun countContents(categoryCode: Int): Int

    @Query("SELECT * from Category WHERE category_code = :categoryCode")
    fun getCategory(categoryCode: Int): CategoryEntity

    /**
     * Category : 컨텐츠 목록
     */
    @Query("SELECT * FROM Content WHERE category_code = :categoryCode AND content_index >= :startIndex ORDER BY content_index LIMIT :limitCount")
    fun getContentsFromIndex(categoryCode: Int, startIndex: Int, limitCount: Int): List<ContentEntity>

    // 카테고리 컨텐츠 가져오기
    @Query(
        "SELECT Unit.unit_name , Content.* from Content LEFT OUTER JOIN Unit ON (Unit.unit_code = Content.unit_code" +
                " AND Content.category_code = :categoryCode) WHERE Content.category_code = :categoryCode" +
            " ORDER BY Content.content_index"
    )
    /**
     * The LEFT OUTER JOIN keeps every content row of the category; unit_name comes back null for
     * rows whose unit_code matches no Unit.
     */
    fun getUnitContents(categoryCode: Int): List<ContentWithUnit>

    /**
     * 전체 과목 가져오기
     */
    @Query("SELECT * FROM Subject ORDER BY subject_index")
    fun getAllSubjects(): List<SubjectEntity>

    /**
     * 과목의 카테고리 목록 가져오기
     */
    @Query("SELECT * FROM Category WHERE subject_code = :subjectCode ORDER BY category_index")
    fun getCategoriesBySubject(subjectCode: Int): List<CategoryEntity>
}
