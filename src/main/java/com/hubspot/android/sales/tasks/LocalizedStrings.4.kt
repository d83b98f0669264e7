package com.hubspot.android.sales.tasks

/**
 * Plain classes nested only as namespaces. Every string is chosen at call time by a `when` on
 * getCurrentLanguage(). Any language without its own branch falls to the English else text, so a
 * lookup never fails.
 */
class LocalizedStrings {
  class Sales {
    class Tasks {
      /**
       * oneTask and tasks are members of class Index rather than of an object, so calling them
       * needs an Index instance. The nested objects' properties are read without one.
       */
      class Index {
        /** "[task] task" */
        fun oneTask(task: String): String {
          // The caller formats the value and picks this singular form or tasks() for the plural.
          // No plural rules are applied here. Each literal opens and closes with a newline plus
          // indentation. trimIndent() drops those blank first and last lines, so "\n            3
          // task\n            " becomes "3 task".
          return when (getCurrentLanguage()) {
            SupportedLanguage.DE -> "\n            $task Aufgabe\n            "
            SupportedLanguage.ES -> "\n            $task tarea\n            "
            // French singular uses an ordinary space, unlike the plural in tasks(), which uses a
            // no-break space.
            SupportedLanguage.FR -> "\n            $task t\u00e2che\n            "
            // Italian uses "task" for singular and plural alike, so oneTask and tasks return the
            // same text for IT.
            SupportedLanguage.IT -> "\n            $task task\n            "
            // The Japanese text is joined straight onto the value with no space, here and in
            // tasks().
            SupportedLanguage.JA -> "\n            $task\u4ef6\u306e\u30bf\u30b9\u30af\n            "
            SupportedLanguage.NL -> "\n            $task taak\n            "
            SupportedLanguage.PTBR -> "\n            $task tarefa\n            "
            else -> "\n            $task task\n            "
          }.trimIndent()
        }

        /** "[tasks] tasks" */
        fun tasks(tasks: String): String {
          return when (getCurrentLanguage()) {
            SupportedLanguage.DE -> "\n            $tasks Aufgaben \n            "
            SupportedLanguage.ES -> "\n            $tasks tareas\n            "
            // U+00A0 is a no-break space, which keeps the count and the word on one line when the
            // text wraps.
            SupportedLanguage.FR -> "\n            $tasks\u00a0t\u00e2ches\n            "
            SupportedLanguage.IT -> "\n            $tasks task\n            "
            SupportedLanguage.JA -> "\n            $tasks\u4ef6\u306e\u30bf\u30b9\u30af\n            "
            SupportedLanguage.NL -> "\n            $tasks taken\n            "
            SupportedLanguage.PTBR -> "\n            $tasks tarefas\n            "
            else -> "\n            $tasks tasks\n            "
          }.trimIndent()
        }

        /**
         * Properties in these objects are getters with no backing field. Each read calls
         * getCurrentLanguage() again, so a language change shows up on the next access without any
         * cache to reset.
         */
        object Error {
          /** There was a problem loading the task list. */
          val body: String
            get() =
                when (getCurrentLanguage()) {
                  // These literals are indented deeper than those in the functions above.
                  // trimIndent() removes whatever indent the lines share, so the depth never
                  // reaches the returned text.
                  SupportedLanguage.DE -> "\n              Beim Laden der Aufgabenliste ist ein Problem aufgetreten.\n              "
                  SupportedLanguage.ES -> "\n              Hubo un problema al cargar la lista de tareas.\n              "
                  SupportedLanguage.FR -> "\n              Un probl\u00e8me est survenu lors du chargement de la liste des t\u00e2ches.\n              "
                  SupportedLanguage.IT -> "\n              Si \u00e8 verificato un problema durante il caricamento dell'elenco dei task.\n              "
                  SupportedLanguage.JA -> "\n              \u30bf\u30b9\u30af\u30ea\u30b9\u30c8\u306e\u8aad\u307f\u8fbc\u307f\u3067\u554f\u984c\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n              "
                  SupportedLanguage.NL -> "\n              Er is een probleem opgetreden bij het laden van de taaklijst.\n              "
                  SupportedLanguage.PTBR -> "\n              Ocorreu um problema ao carregar a lista de tarefas.\n              "
                  else -> "\n              There was a problem loading the task list.\n              "
                }
                    .trimIndent()

          /** Retry */
          val retry: String
            get() =
                when (getCurrentLanguage()) {
                  SupportedLanguage.DE -> "\n              Erneut versuchen\n              "
                  SupportedLanguage.ES -> "\n              Vuelve a intentarlo\n              "
                  SupportedLanguage.FR -> "\n              R\u00e9essayer\n              "
                  SupportedLanguage.IT -> "\n              Riprova\n              "
                  SupportedLanguage.JA -> "\n              \u3082\u3046\u4e00\u5ea6\u8a66\u3059\n              "
                  SupportedLanguage.NL -> "\n              Opnieuw proberen\n              "
                  SupportedLanguage.PTBR -> "\n              Tentar novamente\n              "
                  else -> "\n              Retry\n              "
                }
                    .trimIndent()
        }

        /**
         * One heading per completion period. Nothing in this file decides which period a task
         * belongs to, and declaration order here is not chronological.
         */
        object CompletedDate {
          /** Completed last month */
          val lastMonth: String
            get() =
                when (getCurrentLanguage()) {
                  SupportedLanguage.DE -> "\n              Letzten Monat abgeschlossen\n              "
                  SupportedLanguage.ES -> "\n              Completadas el mes pasado\n              "
                  SupportedLanguage.FR -> "\n              Termin\u00e9 le mois dernier\n              "
                  SupportedLanguage.IT -> "\n              Completati lo scorso mese\n              "
                  SupportedLanguage.JA -> "\n              \u5148\u6708\u5b8c\u4e86\n              "
                  SupportedLanguage.NL -> "\n              Vorige maand voltooid\n              "
                  SupportedLanguage.PTBR -> "\n              Conclu\u00eddo no m\u00eas passado\n              "
                  else -> "\n              Completed last month\n              "
                }
                    .trimIndent()

          /** Completed this week */
          val thisWeek: String
            get() =
                when (getCurrentLanguage()) {
                  SupportedLanguage.DE -> "\n              Diese Woche abgeschlossen\n              "
                  SupportedLanguage.ES -> "\n              Completadas esta semana\n              "
                  SupportedLanguage.FR -> "\n              Termin\u00e9 cette semaine\n              "
                  SupportedLanguage.IT -> "\n              Completati questa settimana\n              "
                  SupportedLanguage.JA -> "\n              \u4eca\u9031\u5b8c\u4e86\n              "
                  SupportedLanguage.NL -> "\n              Deze week voltooid\n              "
                  SupportedLanguage.PTBR -> "\n              Conclu\u00eddo essa semana\n              "
                  else -> "\n              Completed this week\n              "
                }
                    .trimIndent()

          /** All other completed tasks */
          val allOther: String
            get() =
                when (getCurrentLanguage()) {
                  SupportedLanguage.DE -> "\n              Alle anderen abgeschlossenen Aufgaben\n              "
                  SupportedLanguage.ES -> "\n              Resto de tareas completadas\n              "
                  SupportedLanguage.FR -> "\n              Toutes les autres t\u00e2ches sont termin\u00e9es\n              "
                  SupportedLanguage.IT -> "\n              Tutti gli altri task completati\n              "
                  SupportedLanguage.JA -> "\n              \u305d\u306e\u4ed6\u306e\u3059\u3079\u3066\u306e\u5b8c\u4e86\u6e08\u307f\u30bf\u30b9\u30af\n              "
                  SupportedLanguage.NL -> "\n              Alle andere voltooide taken\n              "
                  SupportedLanguage.PTBR -> "\n              Todas as outras tarefas conclu\u00eddas\n              "
                  else -> "\n              All other completed tasks\n              "
                }
                    .trimIndent()

          /** Completed yesterday */
          val yesterday: String
            get() =
                when (getCurrentLanguage()) {
                  SupportedLanguage.DE -> "\n              Gestern abgeschlossen\n              "
                  SupportedLanguage.ES -> "\n              Completadas ayer\n              "
                  SupportedLanguage.FR -> "\n              Termin\u00e9 hier\n              "
                  SupportedLanguage.IT -> "\n              Completati ieri\n              "
                  SupportedLanguage.JA -> "\n              \u6628\u65e5\u5b8c\u4e86\n              "
                  SupportedLanguage.NL -> "\n              Gisteren voltooid\n              "
                  SupportedLanguage.PTBR -> "\n              Conclu\u00eddo ontem\n              "
                  else -> "\n              Completed yesterday\n              "
                }
                    .trimIndent()

          /** Completed last week */
          val lastWeek: String
            get() =
                when (getCurrentLanguage()) {
                  SupportedLanguage.DE -> "\n              Letzte Woche abgeschlossen\n              "
                  SupportedLanguage.ES -> "\n              Completadas la semana pasada\n              "
                  SupportedLanguage.FR -> "\n              Termin\u00e9 la semaine derni\u00e8re\n              "
                  SupportedLanguage.IT -> "\n              Completati la scorsa settimana\n              "
                  SupportedLanguage.JA -> "\n              \u5148\u9031\u5b8c\u4e86\n              "
                  SupportedLanguage.NL -> "\n              Vorige week voltooid\n              "
                  SupportedLanguage.PTBR -> "\n              Conclu\u00eddo semana passada\n              "
                  else -> "\n              Completed last week\n              "
                }
                    .trimIndent()

          /** Completed today */
          val today: String
            get() =
                when (getCurrentLanguage()) {
                  SupportedLanguage.DE -> "\n              Heute abgeschlossen\n              "
                  SupportedLanguage.ES -> "\n              Completadas hoy\n              "
                  SupportedLanguage.FR -> "\n              Termin\u00e9 aujourd'hui\n              "
                  SupportedLanguage.IT -> "\n              Completati oggi\n              "
                  SupportedLanguage.JA -> "\n              \u4eca\u65e5\u5b8c\u4e86\n              "
                  SupportedLanguage.NL -> "\n              Vandaag voltooid\n              "
                  SupportedLanguage.PTBR -> "\n              Conclu\u00eddo hoje\n              "
                  else -> "\n              Completed today\n              "
                }
                    .trimIndent()

          /** Completed this month */
          val thisMonth: String
            get() =
                when (getCurrentLanguage()) {
                  SupportedLanguage.DE -> "\n              Diesen Monat abgeschlossen\n              "
                  SupportedLanguage.ES -> "\n              Completadas este mes\n              "
                  SupportedLanguage.FR -> "\n              Termin\u00e9 ce mois-ci\n              "
                  SupportedLanguage.IT -> "\n              Completati questo mese\n              "
                  SupportedLanguage.JA -> "\n              \u4eca\u6708\u5b8c\u4e86\n              "
                  SupportedLanguage.NL -> "\n              Deze maand voltooid\n              "
                  SupportedLanguage.PTBR -> "\n              Conclu\u00eddo este m\u00eas\n              "
                  else -> "\n              Completed this month\n              "
                }
                    .trimIndent()
        }

        object Filter {
          /** To-do */
          val toDo: String
            get() =
                when (getCurrentLanguage()) {
                  SupportedLanguage.DE -> "\n              To-Do\n              "
                  SupportedLanguage.ES -> "\n              Pendiente\n              "
                  SupportedLanguage.FR -> "\n              \u00c0 faire\n              "
                  SupportedLanguage.IT -> "\n              Da fare\n              "
                  SupportedLanguage.JA -> "\n              To Do\n              "
                  SupportedLanguage.PTBR -> "\n              Tarefas\n              "
                  else -> "\n              To-do\n              "
                }
                    .trimIndent()

          /** Completed */
          val completed: String
            get() =
                when (getCurrentLanguage()) {
                  SupportedLanguage.DE -> "\n              Abgeschlossen\n              "
                  SupportedLanguage.ES -> "\n              Completadas\n              "
                  SupportedLanguage.FR -> "\n              Termin\u00e9\n              "
                  SupportedLanguage.IT -> "\n              Completato\n              "
                  SupportedLanguage.JA -> "\n              \u5b8c\u4e86\n              "
                  SupportedLanguage.NL -> "\n              Voltooid\n              "
                  SupportedLanguage.PTBR -> "\n              Conclu\u00eddo\n              "
                  else -> "\n              Completed\n              "
                }
                    .trimIndent()

          /** All Types */
          val all: String
            get() =
                when (getCurrentLanguage()) {
                  SupportedLanguage.DE -> "\n              Alle Typen\n              "
                  SupportedLanguage.ES -> "\n              Todos los tipos\n              "
                  SupportedLanguage.FR -> "\n              Tous les types\n              "
                  SupportedLanguage.IT -> "\n              Tutti i tipi\n              "
                  SupportedLanguage.JA -> "\n              \u3059\u3079\u3066\u306e\u30bf\u30a4\u30d7\n              "
                  SupportedLanguage.NL -> "\n              Alle typen\n              "
                  SupportedLanguage.PTBR -> "\n              Todos os tipos\n              "
                  else -> "\n              All Types\n              "
                }
                    .trimIndent()

          /** Emails */
          val email: String
            get() =
                when (getCurrentLanguage()) {
                  SupportedLanguage.DE -> "\n              E-Mails\n              "
                  SupportedLanguage.ES -> "\n              Correos\n              "
                  // Comma-separated conditions share one branch: FR, NL and PTBR all get
                  // "E-mails".
                  SupportedLanguage.FR,
                  SupportedLanguage.NL,
                  SupportedLanguage.PTBR -> "\n              E-mails\n              "
                  // Italian uses "E-mail" for this plural label.
                  SupportedLanguage.IT -> "\n              E-mail\n              "
                  SupportedLanguage.JA -> "\n              E\u30e1\u30fc\u30eb\n              "
                  else -> "\n              Emails\n              "
                }
                    .trimIndent()

          /** Calls */
          val call: String
            get() =
                when (getCurrentLanguage()) {
                  SupportedLanguage.DE -> "\n              Anrufe\n              "
                  SupportedLanguage.ES -> "\n              Llamadas\n              "
                  SupportedLanguage.FR -> "\n              Appels\n              "
                  SupportedLanguage.IT -> "\n              Chiamate\n              "
                  SupportedLanguage.JA -> "\n              \u30b3\u30fc\u30eb\n              "
                  SupportedLanguage.NL -> "\n              Oproepen\n              "
                  SupportedLanguage.PTBR -> "\n              Chamadas\n              "
                  else -> "\n              Calls\n              "
                }
                    .trimIndent()
        }

        /**
         * Strings for a task view reached through a deep link. Deleted covers a view that no
         * longer exists; ApiError covers a failure to load the view list.
         */
        object DeepLinkQueueError {
          object Deleted {
            /** This task view no longer exists. */
            val title: String
              get() =
                  when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> "\n                Diese Aufgabenansicht ist nicht mehr vorhanden.\n                "
                    SupportedLanguage.ES -> "\n                Esta vista de tareas ya no existe.\n                "
                    SupportedLanguage.FR -> "\n                Cette vue de t\u00e2che n'existe plus.\n                "
                    SupportedLanguage.IT -> "\n                Questa visualizzazione task non esiste pi\u00f9.\n                "
                    SupportedLanguage.JA -> "\n                \u3053\u306e\u30bf\u30b9\u30af\u30d3\u30e5\u30fc\u306f\u3082\u3046\u5b58\u5728\u3057\u3066\u3044\u307e\u305b\u3093\u3002\n                "
                    SupportedLanguage.NL -> "\n                Deze taakweergave bestaat niet meer.\n                "
                    SupportedLanguage.PTBR -> "\n                Essa exibi\u00e7\u00e3o de tarefa n\u00e3o existe mais.\n                "
                    else -> "\n                This task view no longer exists.\n                "
                  }
                      .trimIndent()

            /** This view may have been deleted by another user. */
            val message: String
              get() =
                  when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> "\n                Diese Ansicht wurde m\u00f6glicherweise von einem anderen Benutzer gel\u00f6scht.\n                "
                    SupportedLanguage.ES -> "\n                Otro usuario puede haber eliminado esta vista.\n                "
                    SupportedLanguage.FR -> "\n                Cette vue a peut-\u00eatre \u00e9t\u00e9 supprim\u00e9e par un autre utilisateur.\n                "
                    SupportedLanguage.IT -> "\n                Questa visualizzazione potrebbe essere stata eliminata da un altro utente.\n                "
                    SupportedLanguage.JA -> "\n                \u3053\u306e\u30d3\u30e5\u30fc\u306f\u5225\u306e\u30e6\u30fc\u30b6\u30fc\u306b\u3088\u3063\u3066\u524a\u9664\u3055\u308c\u3066\u3044\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002\n                "
                    SupportedLanguage.NL -> "\n                Deze weergave is mogelijk verwijderd door een andere gebruiker.\n                "
                    SupportedLanguage.PTBR -> "\n                Essa exibi\u00e7\u00e3o pode ter sido exclu\u00edda por outro usu\u00e1rio.\n                "
                    else -> "\n                This view may have been deleted by another user.\n                "
                  }
                      .trimIndent()
          }

          object ApiError {
            /** There was a problem loading the view list. */
            val message: String
              get() =
                  when (getCurrentLanguage()) {
                    SupportedLanguage.DE -> "\n                Beim Laden der Liste der Ansichten ist ein Problem aufgetreten.\n                "
                    SupportedLanguage.ES -> "\n                Hubo un problema al cargar la lista de vistas.\n                "
                    SupportedLanguage.FR -> "\n                Un probl\u00e8me est survenu lors du chargement de la liste des vues.\n                "
                    SupportedLanguage.IT -> "\n                Si \u00e8 verificato un problema durante il caricamento dell'elenco delle visualizzazioni.\n                "
                    SupportedLanguage.JA -> "\n                \u30d3\u30e5\u30fc\u30ea\u30b9\u30c8\u306e\u8aad\u307f\u8fbc\u307f\u3067\u554f\u984c\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n                "
                    SupportedLanguage.NL -> "\n                Er is een probleem opgetreden bij het laden van de weergavelijst.\n                "
                    SupportedLanguage.PTBR -> "\n                Ocorreu um problema ao carregar a lista de exibi\u00e7\u00f5es.\n                "
                    else -> "\n                There was a problem loading the view list.\n                "
                  }
                      .trimIndent()
          }
        }
      }
    }
  }
}
