/*
 * Registers the seven Bible translations and the 66 book names for a catalog built on CatalogBase.
 * The init block fills three collections inherited from the base: an ordered list of display
 * names, a map from each name to its database file and source, and a map from a numeric version
 * code to the same pair. populateBookList overrides a base hook and fills bookNames in canonical
 * order, so a book's list index is its position in that order.
 */
package lib.page.core

class BibleCatalog : CatalogBase() {

    init {
        // Order matters: the translationFiles entries below look names up by index, so inserting
        // or reordering here changes which file each name maps to.
        translationNames.add("개역개정")
        translationNames.add("개역한글")
        translationNames.add("현대어성경")
        translationNames.add("새번역")
        translationNames.add("KJV(영문)")
        translationNames.add("NIV(영문)")
        translationNames.add("NLT(영문)")

        // Each value is a two-item list of the database file name and its source; the same file
        // names are repeated in versionFiles, so a renamed file must be changed in both maps.
        translationFiles[translationNames[0]] = mutableListOf("bible_100_v20140728205206.db", koreanSource)
        translationFiles[translationNames[1]] = mutableListOf("bible_200_v20140808163107.db", koreanSource)
        translationFiles[translationNames[2]] = mutableListOf("bible_300_v20140728211143.db", koreanSource)
        translationFiles[translationNames[3]] = mutableListOf("bible_310_v20150314161651.db", koreanSource)
        translationFiles[translationNames[4]] = mutableListOf("bible_400_v20140621111859.db", englishSource)
        translationFiles[translationNames[5]] = mutableListOf("bible_500_v20140621112431.db", englishSource)
        translationFiles[translationNames[6]] = mutableListOf("bible_600_v20140702194930.db", englishSource)

        // Keys match the number after bible_ in each file name, e.g. key 310 maps to the same file
        // as 새번역 above.
        versionFiles[100] = mutableListOf("bible_100_v20140728205206.db", koreanSource)
        versionFiles[200] = mutableListOf("bible_200_v20140808163107.db", koreanSource)
        versionFiles[300] = mutableListOf("bible_300_v20140728211143.db", koreanSource)
        versionFiles[310] = mutableListOf("bible_310_v20150314161651.db", koreanSource)
        versionFiles[400] = mutableListOf("bible_400_v20140621111859.db", englishSource)
        versionFiles[500] = mutableListOf("bible_500_v20140621112431.db", englishSource)
        versionFiles[600] = mutableListOf("bible_600_v20140702194930.db", englishSource)
    }

    override fun populateBookList() {
        // Adds without clearing first; the first 39 names (indices 0 to 38) are the Old Testament,
        // and index 39, 마태복음, starts the New Testament.
        bookNames.add("창세기")
        bookNames.add("출애굽기")
        bookNames.add("레위기")
        bookNames.add("민수기")
        bookNames.add("신명기")
        bookNames.add("여호수아")
        bookNames.add("사사기")
        bookNames.add("룻기")
        bookNames.add("사무엘상")
        bookNames.add("사무엘하")
        bookNames.add("열왕기상")
        bookNames.add("열왕기하")
        bookNames.add("역대상")
        bookNames.add("역대하")
        bookNames.add("에스라")
        bookNames.add("느헤미야")
        bookNames.add("에스더")
        bookNames.add("욥기")
        bookNames.add("시편")
        bookNames.add("잠언")
        bookNames.add("전도서")
        bookNames.add("아가")
        bookNames.add("이사야")
        bookNames.add("예레미야")
        bookNames.add("예레미야애가")
        bookNames.add("에스겔")
        bookNames.add("다니엘")
        bookNames.add("호세아")
        bookNames.add("요엘")
        bookNames.add("아모스")
        bookNames.add("오바댜")
        bookNames.add("요나")
        bookNames.add("미가")
        bookNames.add("나훔")
        bookNames.add("하박국")
        bookNames.add("스바냐")
        bookNames.add("학개")
        bookNames.add("스가랴")
        bookNames.add("말라기")
        bookNames.add("마태복음")
        bookNames.add("마가복음")
        bookNames.add("누가복음")
        bookNames.add("요한복음")
        bookNames.add("사도행전")
        bookNames.add("로마서")
        bookNames.add("고린도전서")
        bookNames.add("고린도후서")
        bookNames.add("갈라디아서")
        bookNames.add("에베소서")
        bookNames.add("빌립보서")
        bookNames.add("골로새서")
        bookNames.add("데살로니가전서")
        bookNames.add("데살로니가후서")
        bookNames.add("디모데전서")
        bookNames.add("디모데후서")
        bookNames.add("디도서")
        bookNames.add("빌레몬서")
        bookNames.add("히브리서")
        bookNames.add("야고보서")
        bookNames.add("베드로전서")
        bookNames.add("베드로후서")
        bookNames.add("요한1서")
        bookNames.add("요한2서")
        bookNames.add("요한3서")
        bookNames.add("유다서")
        bookNames.add("요한계시록")
    }
}
